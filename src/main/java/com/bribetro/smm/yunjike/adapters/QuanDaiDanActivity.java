package com.bribetro.smm.yunjike.adapters;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.activitys.OurActivity;
import com.bribetro.smm.yunjike.beans.QuanDaiBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

/**
 * 圈带单
 */
public class QuanDaiDanActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.title_tv_bar_second)
    TextView titleTvBarSecond;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    MyRecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;

    QuanDaiAdapter adapter;
    private int companyId;
    private int employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quan_dai_dan);
        ButterKnife.bind(QuanDaiDanActivity.this);
        titleTvBarSecond.setVisibility(View.VISIBLE);
        // The second title view is shown, then set up with the rule-description label; tapping it
        // opens OurActivity.
        initToolbar(QuanDaiDanActivity.this, toobar, "圈带单", "规则说明", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        // Both ids are read from SPUtils on every create and sent as POST params in onResume.
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        companyId = spUtils.getInt("COMPANY_ID");
        // Pull-to-refresh and load-more are both turned off, so onRefresh and onLoadMore are never
        // driven by gestures.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        swipeTarget.setLayoutManager(layoutManager);
        adapter = new QuanDaiAdapter();
        swipeTarget.setAdapter(adapter);
        // Row actions are routed by index in QuanDaiDanActivity$1.
        adapter.setActionListener(new QuanDaiDanActivity$1(this));
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onLoadMore() {

    }

    /**
     * The list is re-requested on every resume, so it is refreshed after returning from any screen
     * opened from a row.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String s = NetUtils.loopbandListUrl;
        PostRequest<BaseResponse<List<QuanDaiBean>>> request = OkGo.<BaseResponse<List<QuanDaiBean>>>post(s)
                .params("companyId", companyId)
                .params("employeeId", employeeId);
        request.execute(new QuanDaiDanActivity$2(this, this));
    }

    @Override
    protected final int getMenuResId() {
        return -1;
    }

    @OnClick(R.id.title_tv_bar_second)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.title_tv_bar_second:
                Intent intent = new Intent(getApplicationContext(), OurActivity.class);
                intent.putExtra("title", "规则说明");
                startActivity(intent);
                break;
        }
    }
}
