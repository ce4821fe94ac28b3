/*
 * Lists the user's published items for one loopband under two tabs. Both tabs use one request to
 * the publish URL, carrying the loopband id, the stored employee id and a type of "1" or "2". The
 * first tab's data loads in onCreate; tapping a tab recolours both halves and reloads with that
 * tab's type. A non-empty successful response replaces the adapter's data; an empty or failed one
 * hides the list and shows the empty view.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.MineIssueAdapter;
import com.bribetro.smm.yunjike.beans.MineIssueBaen;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

/**
 * 我的发布
 */
public class MineIssueActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener{

    /**
     * Labelled in onCreate as the first tab; selecting it loads type "1".
     */
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;

    /**
     * Left and right halves of the two-tab switch: the selected tab gets the blue half with white
     * text, and the other tab gets the white half with grey text.
     */
    private Drawable leftBlueDrawable;
    private Drawable rightBlueDrawable;
    private Drawable leftWhiteDrawable;
    private Drawable rightWhiteDrawable;

    /**
     * Taken from the intent once and passed again on every tab switch.
     */
    private String loopbandId;
    private int employeeId;



    /**
     * One adapter, created with mode 1, serves both tabs; switching tabs changes only the request
     * type, not the adapter.
     */
    MineIssueAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_issue);
        ButterKnife.bind(this);
        applyStatusBarColor();
        applyStatusBarStyle();
        employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Only load-more stays enabled, and onLoadMore answers it with a "no more data" toast.
        swipeToLoadLayout.setRefreshEnabled(false);
        leftBlueDrawable = getResources().getDrawable(R.drawable.inner_blue_left_180);
        rightBlueDrawable = getResources().getDrawable(R.drawable.inner_blue_right_180);
        leftWhiteDrawable = getResources().getDrawable(R.drawable.inner_white_left_180);
        rightWhiteDrawable = getResources().getDrawable(R.drawable.inner_white_right_180);
        Intent intent = getIntent();
        loopbandId = intent.getStringExtra("loopbandId");
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeTarget.setLayoutManager(layoutManager);
        //1-- 我要交换的数据：items为我的发布
        adapter = new MineIssueAdapter(1);
        swipeTarget.setAdapter(adapter);

        tvFirst.setText("我要交换");
        tvSecond.setText("我有需要");
        // The first load uses type "1" to match the first tab; the starting tab colours come from
        // the layout, not from code here.
        loadIssues(loopbandId, employeeId, "1");

    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @OnClick({R.id.iv_black, R.id.tv_first, R.id.tv_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_first:
                // Both tabs' backgrounds and text colours are set on every tap, so tapping the
                // selected tab again reloads it without changing how it looks.
                tvFirst.setBackgroundDrawable(leftBlueDrawable);
                tvSecond.setBackgroundDrawable(rightWhiteDrawable);
                tvFirst.setTextColor(Color.WHITE);
                tvSecond.setTextColor(Color.GRAY);
                loadIssues(loopbandId, employeeId,"1");
                break;
            case R.id.tv_second:
                tvFirst.setBackgroundDrawable(leftWhiteDrawable);
                tvSecond.setBackgroundDrawable(rightBlueDrawable);
                tvSecond.setTextColor(Color.WHITE);
                tvFirst.setTextColor(Color.GRAY);
                loadIssues(loopbandId, employeeId, "2");
                break;
        }
    }
    /**
     * Refresh is turned off in onCreate; if this is called anyway, it only stops the indicator.
     */
    @Override
    public final void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }

    /***
     * 加载发布
     * @param loopbandId
     */
    private void loadIssues(String loopbandId, int employeeId, String type) {
        PostRequest<BaseResponse<List<MineIssueBaen>>> postRequest = OkGo.<BaseResponse<List<MineIssueBaen>>>post(NetUtils.myfabuUrl)
                .params("loopbandId", loopbandId)
                .params("employeeId", employeeId)
                .params("type", type);
        postRequest.execute(new DialogCallback<BaseResponse<List<MineIssueBaen>>>(MineIssueActivity.this) {
            @Override
            public void onSuccess(Response<BaseResponse<List<MineIssueBaen>>> response) {
                BaseResponse<List<MineIssueBaen>> basebean = response.body();
                int state = basebean.getState();
                String message = basebean.getMessage();
                if (state == 200){
                    List<MineIssueBaen> data = basebean.getData();
                    // A non-empty list shows the swipe layout again, because an earlier empty or
                    // failed load may have hidden it.
                    if (data.size() > 0){
                        swipeToLoadLayout.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                        adapter.setData(data);
                    }else {
                        swipeToLoadLayout.setVisibility(View.GONE);
                        ivEmpty.setVisibility(View.VISIBLE);
                    }
                }else {
                    swipeToLoadLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                    ToastUtils.show(getApplicationContext(), message);
                }
            }
        });
    }
}
