/*
 * Shows a list of people for one employee id taken from the intent, fetched from the server and
 * optionally filtered by a time picked in a date picker. onCreate wires the views and builds the
 * picker and adapter, then issues the first load with no time. Each picker selection calls
 * loadData again with the chosen time. loadData's response handler shows either the list container
 * or the empty view, depending on the returned state and list size. Pull-to-refresh is disabled,
 * and the load-more path only resets its indicator.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.MineYaoQingPeopleAdapter;
import com.bribetro.smm.yunjike.beans.MineYaoQingPeopleBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.widget.date.CustomDatePicker;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class JingJiPeoPleActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.title_tv_bar_second)
    TextView titleTvBarSecond;
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;

    MineYaoQingPeopleAdapter adapter;

    String employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_yao_qing_people);
        ButterKnife.bind(this);

        // The secondary title text is made visible because its click opens the date picker through
        // onViewClicked.
        titleTvBarSecond.setVisibility(View.VISIBLE);
        initToolbar(this, toobar, "谁的经纪人", "筛选", true);

        applyStatusBarColor();
        applyStatusBarStyle();

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only refresh is disabled, and load-more stays enabled on the layout.
        swipeToLoadLayout.setRefreshEnabled(false);

        // Read before the picker is built and before the first load, since the first loadData call
        // and every later picker selection both use this field as the employee id.
        employeeId = getIntent().getStringExtra("data");

        // Upper bound of the picker range: the current minute, in the same yyyy-MM-dd HH:mm
        // pattern as the fixed lower bound. A picker opened at 14:05 today cannot go past 14:05
        // today.
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public final void handle(String time) {
                // The handler reads employeeId when a time is picked, so each selection sends a
                // fresh request for the same employee id with the picked time as the times filter.
                loadData(employeeId, time);
            }
        }, "2010-01-01 00:00", now);
        datePicker.hideTime();
        datePicker.enableLoop();

        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        swipeTarget.setLayoutManager(layoutManager);

        adapter = new MineYaoQingPeopleAdapter(2);
        swipeTarget.setAdapter(adapter);

        // The first request goes out with an empty times value, and a time is only sent after a
        // picker selection.
        loadData(employeeId, "");
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public final void onRefresh() {
        // Only clears the refresh indicator; no request is made here.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        // Passes a no-more-data message to ToastUtils and clears the load-more indicator; no
        // further page is requested.
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Assigned in onCreate, and onViewClicked relies on that having run before any click arrives.
     */
    private CustomDatePicker datePicker;

    @OnClick(R.id.title_tv_bar_second)
    public void onViewClicked() {
        datePicker.show("2018-01-01 00:00");
    }


    /**
     * Posts employeeId and times and shows the result. The list container and empty view are
     * always toggled as a pair, so exactly one of them is visible after each response.
     */
    final void loadData(String employeeId, String times) {
        OkGo.<BaseResponse<List<MineYaoQingPeopleBean>>>post(NetUtils.mineemployeeUrl)
                .params("employeeId", employeeId)
                .params("times", times)
                .execute(new DialogCallback<BaseResponse<List<MineYaoQingPeopleBean>>>(this) {

                    @Override
                    public final void onSuccess(Response<BaseResponse<List<MineYaoQingPeopleBean>>> response) {
                        BaseResponse<List<MineYaoQingPeopleBean>> baseResponse = response.body();
                        int state = baseResponse.getState();
                        String masg = baseResponse.getMessage();
                        if (state == 200) {
                            List<MineYaoQingPeopleBean> beans = baseResponse.getData();
                            // An empty list is not treated as an error: it shows the empty view
                            // with no message. setData is not called, so the adapter keeps its
                            // previous rows behind the hidden container.
                            if (beans.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                adapter.setData(beans);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any state other than 200 hides the list, shows the empty view and
                            // passes the server message to ToastUtils.
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(), masg);
                        }
                    }
                });
    }
}
