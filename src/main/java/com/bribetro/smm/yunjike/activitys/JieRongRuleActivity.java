/*
 * Shows an HTML page fetched from the server. onCreate posts the stored COMPANY_ID to
 * NetUtils.maidruleUrl. When the response state is 200, it passes the returned WebViewBean content
 * to WebViewUtils.loadHtml for the bound WebView. Any other state toasts the server message and
 * loads nothing into the WebView.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.WebViewBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.utils.WebViewUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

public class JieRongRuleActivity extends BaseActivity {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.wb)
    WebView wb;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jie_rong_rule);
        // Binding must come after setContentView, so that wb exists before the callback hands it
        // to loadHtml.
        ButterKnife.bind(this);

        initToolbar(this, toobar, "结佣规则", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        // The company id read from SPUtils is the only value sent with the request.
        int companyId = spUtils.getInt("COMPANY_ID");

        PostRequest<BaseResponse<WebViewBean>> request = OkGo.<BaseResponse<WebViewBean>>post(NetUtils.maidruleUrl)
                .params("companyId", companyId);
        request.execute(new DialogCallback<BaseResponse<WebViewBean>>(this) {
            @Override
            public void onSuccess(Response<BaseResponse<WebViewBean>> response) {
                BaseResponse<WebViewBean> body = response.body();
                int state = body.getState();
                String message = body.getMessage();
                if (state == 200) {
                    WebViewBean data = body.getData();
                    // The body is expected to carry data on success; the content string is passed
                    // to loadHtml unchanged.
                    String content = data.getContent();
                    WebViewUtils.loadHtml(wb,content);
                } else {
                    ToastUtils.show(getApplicationContext(), message);
                }
            }
        });
    }
}
