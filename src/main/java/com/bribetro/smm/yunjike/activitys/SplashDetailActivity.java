/*
 * Shows the splash content string in a WebView under a toolbar with a white status bar. It holds
 * the banner and baobei lists from SplashActivity only to pass them on. The toolbar back layout
 * and the system back button both open MainActivity with the same two extras and finish this
 * screen. MainActivity therefore receives the same data it would have got if the splash had timed
 * out.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.beans.BaoBeiBeans;
import com.bribetro.smm.yunjike.beans.FirstPagerBannerBean;
import com.bribetro.smm.yunjike.utils.StringUtil;
import com.bribetro.smm.yunjike.utils.WebViewUtils;
import com.lzy.okgo.MyAdd.BaseActivity;

import java.io.Serializable;
import java.util.List;

public class SplashDetailActivity extends BaseActivity {

    @BindView(R.id.wb)
    WebView wb;
    @BindView(R.id.toobar)
    Toolbar toobar;
    private List<BaoBeiBeans> baoBeiList;
    private List<FirstPagerBannerBean> bannerList;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_detail);
        // Binding must come before initToolbar and loadContent, because toobar and wb stay null
        // until it runs.
        ButterKnife.bind(this);
        applyStatusBarColor();
        applyStatusBarStyle();
        initToolbar(this,toobar,"详情页","",false);
        Intent intent = getIntent();
        String content = intent.getStringExtra("content");
        // These are unchecked casts. Each yields null when the extra is missing or was put as
        // null.
        baoBeiList = (List<BaoBeiBeans>) intent.getSerializableExtra("baobei");
        bannerList = (List<FirstPagerBannerBean>) intent.getSerializableExtra("data");
        // When the content is empty, the WebView stays blank and only the toolbar is shown.
        if (!StringUtil.isEmpty(content)){
            WebViewUtils.loadContent(wb, content);
        }
    }


    @OnClick(R.id.ll_bar_back)
    public void onViewClicked() {
        // The extras are rebuilt from the stored fields, so null lists reach MainActivity as null.
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) bannerList);//次数数据源为集合
        bundle.putSerializable("baobei", (Serializable) baoBeiList);//次数数据源
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // After the default back handling, MainActivity is still started with the two lists.
        Intent intent = new Intent(getApplicationContext(),MainActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) bannerList);//次数数据源为集合
        bundle.putSerializable("baobei", (Serializable) baoBeiList);//次数数据源
        intent.putExtras(bundle);
        startActivity(intent);
        finish();
    }
}
