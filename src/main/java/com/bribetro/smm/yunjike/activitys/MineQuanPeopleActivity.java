/*
 * Lists order entries for one loopbandId in two tabs and opens a confirmation screen when a row is
 * picked. onCreate only wires views and reads loopbandId from the intent and employeeId from
 * SPUtils. The request itself is made in onResume, so the list loads on first display and reloads
 * each time the user comes back. Tab clicks set tabType and reload. Each successful response
 * records its type in selectedType, which decides which activity a row click opens.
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
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.beans.MineIssueBaen;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

public class MineQuanPeopleActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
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
    private Drawable blueLeftDrawable;
    private Drawable blueRightDrawable;
    private Drawable whiteLeftDrawable;
    private Drawable whiteRightDrawable;
    /**
     * Set to 1 at the end of onCreate, before onResume makes the first request.
     */
    private int tabType;
    /**
     * Read from the "loopbandId" extra. It is sent with every request and forwarded to both
     * confirmation screens.
     */
    String loopbandId;
    private int employeeId;
    MineIssueAdapter adapter;
    /**
     * 0 until the first successful response, and row clicks open nothing while it is 0. It follows
     * the last successful response rather than the last tab clicked. If a tab request fails,
     * clicks still route by the previous type.
     */
    int selectedType;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate has set loopbandId, employeeId and tabType, and again on return from
        // a confirmation screen, refreshing the tab last selected.
        requestIssues(loopbandId,employeeId,tabType);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_quan_people);
        ButterKnife.bind(this);
        applyStatusBarColor();
        applyStatusBarStyle();
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Refresh is off, so only the load-more stub in onLoadMore() can be triggered.
        swipeToLoadLayout.setRefreshEnabled(false);
        blueLeftDrawable = getResources().getDrawable(R.drawable.inner_blue_left_180);
        blueRightDrawable = getResources().getDrawable(R.drawable.inner_blue_right_180);
        whiteLeftDrawable = getResources().getDrawable(R.drawable.inner_white_left_180);
        whiteRightDrawable = getResources().getDrawable(R.drawable.inner_white_right_180);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeTarget.setLayoutManager(layoutManager);
        adapter = new MineIssueAdapter(2);
        swipeTarget.setAdapter(adapter);
        adapter.setSelectBaseBeanListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean data) {

                // With type 1 the row opens MineConfirmInfoActivity, and with type 2 it opens
                // OtherConfirmInfoActivity. Both receive the row's BaseBean as "data" along with
                // loopbandId.
                if (selectedType==1){
                    Intent intent=new Intent(getApplicationContext(),MineConfirmInfoActivity.class);
                    intent.putExtra("data",data);
                    intent.putExtra("loopbandId",loopbandId);
                    startActivity(intent);
                }
                else if (selectedType==2){
                    Intent intent=new Intent(getApplicationContext(),OtherConfirmInfoActivity.class);
                    intent.putExtra("data",data);
                    intent.putExtra("loopbandId",loopbandId);
                    startActivity(intent);
                }

            }
        });
        tvFirst.setText("交换单");
        tvSecond.setText("需求单");
        // Although this is read after the listener is set, the listener reads loopbandId at click
        // time, so it sees this value.
        loopbandId = getIntent().getStringExtra("loopbandId");
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        tabType = 1;
    }

    @OnClick({R.id.iv_black, R.id.tv_first, R.id.tv_second})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_first:
                // The selected tab gets the blue drawable and white text, and the other gets white
                // and gray; tv_second mirrors this.
                tvFirst.setBackgroundDrawable(blueLeftDrawable);
                tvSecond.setBackgroundDrawable(whiteRightDrawable);
                tvFirst.setTextColor(Color.WHITE);
                tvSecond.setTextColor(Color.GRAY);
                tabType = 1;
                requestIssues(loopbandId,employeeId,tabType);
                break;
            case R.id.tv_second:
                tvFirst.setBackgroundDrawable(whiteLeftDrawable);
                tvSecond.setBackgroundDrawable(blueRightDrawable);
                tvSecond.setTextColor(Color.WHITE);
                tvFirst.setTextColor(Color.GRAY);
                tabType = 2;
                requestIssues(loopbandId,employeeId,tabType);

                break;
                default:
                    break;
        }
    }

    @Override
    public final void onRefresh() {

        // Refresh is disabled, so this only clears the spinner if it is ever called.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        // Clears the load-more indicator after the toast.
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Posts loopbandId, employeeId and type to makeshureorderUrl. type is final so the callback
     * can store it in selectedType once the response arrives.
     */
    private void requestIssues(String loopbandId,int employeeId,final int type){
        OkGo.<BaseResponse<List<MineIssueBaen>>>post(NetUtils.makeshureorderUrl)
                .params("loopbandId",loopbandId)
                .params("employeeId",employeeId)
                .params("type",type)
                .execute(new DialogCallback<BaseResponse<List<MineIssueBaen>>>(MineQuanPeopleActivity.this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineIssueBaen>>> response) {
                        BaseResponse<List<MineIssueBaen>> body = response.body();
                        int state = body.getState();
                        String message = body.getMessage();
                        if (state == 200) {
                            // Set only on state 200, so row routing always matches data that
                            // actually loaded.
                            selectedType=type;
                                List<MineIssueBaen> data = body.getData();
                                // An empty list leaves the adapter's old rows in place but hidden
                                // behind ivEmpty.
                                if (data.size() > 0) {
                                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                                    ivEmpty.setVisibility(View.GONE);
                                    adapter.setData(data);
                                } else {
                                    swipeToLoadLayout.setVisibility(View.GONE);
                                    ivEmpty.setVisibility(View.VISIBLE);
                                }
                            } else {
                                // A non-200 state is shown like an empty list, plus a toast of the
                                // server message.
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                                ToastUtils.show(getApplicationContext(), message);
                            }

                    }
                });
    }
}
