/*
 * Shows a list of money records for the stored employee, fetched from one of several server
 * endpoints chosen by the profitType intent extra. onCreate reads the extras and the employee id,
 * builds the date picker and adapter, then calls loadData once. Tapping the toolbar's second title
 * opens the picker, and each picked date calls loadData again with that time. loadData posts the
 * request and either fills the adapter or swaps in the empty view. Pull-to-refresh is turned off
 * and load-more only shows a toast, so there is no paging.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.VariousMoneyMonthAdapter;
import com.bribetro.smm.yunjike.beans.VariousMoneyBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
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

public class VarousMoneyActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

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
    /**
     * Read once in onCreate from shared preferences under "EMPLOYEE_ID" and sent with every
     * request.
     */
    private int employeeId;
    VariousMoneyMonthAdapter adapter;
    private CustomDatePicker datePicker;
    String title;
    private int profitType;
    private int type;
    /**
     * Set again by each loadData call from profitType, just before the request is posted.
     */
    private String requestUrl;
    /**
     * Captured once in onCreate and used only as the picker's initial selection; picking a date
     * does not update it.
     */
    private String currentTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_varous_money);
        // Binding must follow setContentView so the @BindView fields are non-null before the lines
        // below use them.
        ButterKnife.bind(this);

        titleTvBarSecond.setVisibility(View.VISIBLE);
        titleTvBarSecond.setOnClickListener(this);

        Intent intent = getIntent();
        title = intent.getStringExtra("title");
        type = intent.getIntExtra("type", 1);
        // Missing extras fall back to type 1 and profitType 11, which makes loadData post to
        // balanceUrl.
        profitType = intent.getIntExtra("profitType", 11);
        initToolbar(this, toobar, title, "筛选", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // The refresh gesture is disabled, and onRefresh only clears the indicator.
        swipeToLoadLayout.setRefreshEnabled(false);

        employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");
        // The picker's upper bound is the moment the screen was created, so a later date cannot be
        // picked; the lower bound is fixed at 2010-01-01 00:00.
        final String now = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // reload the list for the time picked in the date picker
        datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
            @Override
            public void handle(String time) {
                // The picked string goes straight into the "times" request parameter.
                loadData(time);
            }
        }, "2010-01-01 00:00", now);
        datePicker.hideTime();
        datePicker.enableLoop();

        LinearLayoutManager manager = new LinearLayoutManager(this);
        swipeTarget.setLayoutManager(manager);

        adapter = new VariousMoneyMonthAdapter(getApplicationContext(),type,profitType);
        swipeTarget.setAdapter(adapter);
        // The first load sends an empty "times" value, before any date has been picked.
        loadData("");

        currentTime = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
    }

    @Override
    protected int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    public void onClick(View view) {
        // Opens the picker preselected at the time captured in onCreate.
        datePicker.show(currentTime);
    }

    @Override
    public void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void onLoadMore() {
        // No further pages are fetched; the loading flag is cleared so the footer does not keep
        // spinning.
        ToastUtils.show(getApplication(),"没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }

    private void loadData(String times) {
        // Each handled profitType maps to one endpoint, and some share one: 11 and 31 both use
        // balanceUrl, 13 and 21 both use mineyaoqingUrl. Any other value leaves requestUrl as the
        // previous call set it.
        if (profitType == 11){
            requestUrl = NetUtils.balanceUrl;
        }else if (profitType == 12){
            requestUrl = NetUtils.tuijianpriceUrl;
        } else if(profitType == 13){
            requestUrl = NetUtils.mineyaoqingUrl;
        }else if (profitType == 21){
            requestUrl = NetUtils.mineyaoqingUrl;
        }else if(profitType == 31){
            requestUrl = NetUtils.balanceUrl;
        }else if(profitType == 32){
            requestUrl = NetUtils.shouyidetailUrl;
        }else if(profitType == 33){
            requestUrl = NetUtils.txHisUrl;
        }
        OkGo.<BaseResponse<List<VariousMoneyBean>>>post(requestUrl)
                .params("employeeId",employeeId)
                .params("times",times)
                .execute(new DialogCallback<BaseResponse<List<VariousMoneyBean>>>(VarousMoneyActivity.this) {

                    @Override
                    public void onSuccess(Response<BaseResponse<List<VariousMoneyBean>>> response) {
                        BaseResponse<List<VariousMoneyBean>> baseResponse = response.body();
                        int state = baseResponse.getState();
                        String message = baseResponse.getMessage();
                        // Only state 200 counts as success; any other state hides the list, shows
                        // the empty view and toasts the server's message.
                        if(state == 200){
                            List<VariousMoneyBean> result = baseResponse.getData();
                            if (result.size()>0){
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                adapter.setData(result);
                            }else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        }else {
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(),message);
                        }
                    }
                });
    }
}
