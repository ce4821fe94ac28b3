/*
 * Opens one banner's detail page. The "bannerId" and "bannertype" extras from the starting intent
 * are posted to the banner-detail endpoint, and the returned HTML content is rendered into the
 * bound WebView through WebViewUtils. A non-200 state leaves the page blank and shows the server's
 * message.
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
import com.bribetro.smm.yunjike.utils.WebViewUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;

/**
 * Shows the HTML detail of a home banner, fetched by the "bannerId" and "bannertype" extras.
 */
public class BannerDetailActivity extends BaseActivity {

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
        // Uses the layout activity_jie_rong_rule, which must contain the toobar and wb ids or
        // binding fails.
        setContentView(R.layout.activity_jie_rong_rule);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "详情", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        // A missing "bannerId" extra is sent as whatever getStringExtra returns, and a missing
        // "bannertype" extra is sent as 0.
        OkGo.<BaseResponse<WebViewBean>>post(NetUtils.bannerDetailUrl)
                .params("bannerId", getIntent().getStringExtra("bannerId"))
                .params("bannertype", getIntent().getIntExtra("bannertype", 0))
                .execute(new DialogCallback<BaseResponse<WebViewBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<WebViewBean>> response) {
                        BaseResponse<WebViewBean> body = response.body();
                        if (body.getState() == 200) {
                            // Only the content of the response data is used; any other fields of
                            // WebViewBean are ignored here.
                            WebViewUtils.loadHtml(wb, body.getData().getContent());
                        } else {
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }
}
