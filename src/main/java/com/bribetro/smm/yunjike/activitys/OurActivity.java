/*
 * Shows one piece of HTML content in a WebView under a toolbar titled by the caller. A bean passed
 * as "data" takes priority and is rendered at once, with no request. Otherwise the title picks
 * which endpoint to ask, and the returned content is loaded when the response arrives. All
 * rendering goes through WebViewUtils.loadHtml.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BrankBean;
import com.bribetro.smm.yunjike.beans.JiQiaoBean;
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

import java.io.Serializable;

/**
 * Content page titled by the "title" extra: 关于我们, 公司介绍 and 规则说明 are fetched as HTML; with a
 * "data" extra (技巧详情 JiQiaoBean, 详情页 BrankBean) the given bean is shown.
 */
public class OurActivity extends BaseActivity {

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
        ButterKnife.bind(this);
        String title = getIntent().getStringExtra("title");
        initToolbar(this, toobar, title, "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        // Checked before the title: a JiQiaoBean or a BrankBean shows its own content and returns,
        // skipping the network call.
        Serializable data = getIntent().getSerializableExtra("data");
        if (data instanceof JiQiaoBean) {
            WebViewUtils.loadHtml(wb, ((JiQiaoBean) data).getContent());
            return;
        }
        if (data instanceof BrankBean) {
            // A BrankBean supplies only a picture address, so it is wrapped in a single img tag to
            // render as HTML.
            WebViewUtils.loadHtml(wb, "<img src=\"" + ((BrankBean) data).getSharepic() + "\"/>");
            return;
        }
        String url;
        // Calling equals on the constant makes a null title give false rather than an exception;
        // any other title, null included, falls through to qddruleUrl.
        if ("关于我们".equals(title)) {
            url = NetUtils.aboutUrl;
        } else if ("公司介绍".equals(title)) {
            url = NetUtils.about2Url;
        } else {
            url = NetUtils.qddruleUrl;
        }
        // Sends the COMPANY_ID from preferences. On state 200 the returned content is loaded;
        // otherwise the server message is toasted and nothing is loaded.
        OkGo.<BaseResponse<WebViewBean>>post(url)
                .params("companyId", SPUtils.getInstance(getApplicationContext()).getInt("COMPANY_ID"))
                .execute(new DialogCallback<BaseResponse<WebViewBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<WebViewBean>> response) {
                        BaseResponse<WebViewBean> body = response.body();
                        if (body.getState() == 200) {
                            WebViewUtils.loadHtml(wb, body.getData().getContent());
                        } else {
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }
}
