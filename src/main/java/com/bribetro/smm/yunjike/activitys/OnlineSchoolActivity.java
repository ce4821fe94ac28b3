/*
 * A menu screen with a white status bar whose three image buttons each open another screen. One
 * opens video sharing, one opens JiQiaoActivity, and one opens OurActivity with a "title" extra
 * naming the company introduction. Clicks arrive through the generated binding, which passes the
 * tapped view so one handler can switch on its id.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.MyAdd.BaseActivity;

public class OnlineSchoolActivity extends BaseActivity {
    @BindView(R.id.toobar)
    Toolbar toobar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_school);
        ButterKnife.bind(OnlineSchoolActivity.this);
        initToolbar(OnlineSchoolActivity.this, toobar, "在线学院", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @OnClick({R.id.iv_video_share, R.id.iv_ji_qiao, R.id.iv_gongsi})
    public void onViewClicked(View view) {
        // Any id other than the three bound ones falls through and does nothing.
        switch (view.getId()) {
            case R.id.iv_video_share:
                Intent intent = new Intent(getApplicationContext(), VideoShareActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_ji_qiao:
                Intent intent1 = new Intent(getApplicationContext(), JiQiaoActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_gongsi:
                Intent intent2 = new Intent(getApplicationContext(), OurActivity.class);
                // Only this target gets an extra; the other two screens start with a bare intent.
                intent2.putExtra("title", "公司介绍");
                startActivity(intent2);
                break;
        }
    }
}
