/*
 * Shows the signed-in employee's customers in two tabs, with an optional status filter picked from
 * a popup. onCreate reads the employee id from SPUtils and starts a background fetch of the status
 * list into typeList. It then loads tab 1 through requestCustomers. Every tab click or filter pick
 * goes back through requestCustomers, using tabType as shared state: a filter applies to whichever
 * tab is on screen, while a tab switch always sends an empty state. Each response either fills the
 * adapter and shows the list, or hides the list behind the empty view.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.MineKeFuAdapter;
import com.bribetro.smm.yunjike.beans.MineKeFuBean;
import com.bribetro.smm.yunjike.beans.TypeBean;
import com.bribetro.smm.yunjike.interfaces.StringClickListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.widget.PopType;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DataCallBack;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

public class MineKeHuActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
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
     * 1 for the first tab, 2 for the second. It is sent as the "type" parameter and is also read
     * later by the filter callback, so a chosen status narrows the tab currently shown.
     */
    int tabType = 1;
    int employeeId;
    MineKeFuAdapter adapter;
    /**
     * Stays null until the status-list request returns state 200. The tv_more branch checks it
     * before building the popup.
     */
    List<TypeBean> typeList;
    /**
     * Holds the status-list response's message whatever its state, so it can be toasted when
     * tv_more has no types to offer.
     */
    String message;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_ke_hu);
        ButterKnife.bind(this);
        applyStatusBarColor();
        applyStatusBarStyle();
        // Pull-to-refresh is off, so only load-more can fire. Load-more just shows the "no more
        // data" toast in onLoadMore(), because the whole list comes back in one request.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        blueLeftDrawable = getResources().getDrawable(R.drawable.inner_blue_left_180);
        blueRightDrawable = getResources().getDrawable(R.drawable.inner_blue_right_180);
        whiteLeftDrawable = getResources().getDrawable(R.drawable.inner_white_left_180);
        whiteRightDrawable = getResources().getDrawable(R.drawable.inner_white_right_180);
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        // The same id is sent with every customer request made by this screen.
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        //请求状态列表
        OkGo.<BaseResponse<List<TypeBean>>>post(NetUtils.statuslistUrl)
                .execute(new DataCallBack<BaseResponse<List<TypeBean>>>() {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<TypeBean>>> response) {
                        BaseResponse<List<TypeBean>> body = response.body();
                        int state = body.getState();
                        message = body.getMessage();
                        // Only a 200 response replaces typeList; any other state leaves it as it
                        // was, which is null before the first success.
                        if (state == 200) {
                            typeList = body.getData();
                        }
                    }
                });
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeTarget.setLayoutManager(layoutManager);
        adapter = new MineKeFuAdapter(getApplicationContext());
        swipeTarget.setAdapter(adapter);
        tvFirst.setText("我的客户");
        tvSecond.setText("下线客户");
        // Matches tvFirst being the selected tab, so the first request and later filter picks use
        // type 1 until the user switches tabs.
        tabType = 1;
        // First load: tab 1, with an empty state meaning no status filter.
        requestCustomers(employeeId, tabType, "");
    }

    @OnClick({R.id.iv_black, R.id.tv_first, R.id.tv_second,R.id.tv_more})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_black:
                finish();
                break;
            case R.id.tv_first:
                tabType = 1;
                // The selected tab gets the blue drawable and white text, and the other gets the
                // white drawable and gray text; tv_second mirrors this.
                tvFirst.setBackgroundDrawable(blueLeftDrawable);
                tvSecond.setBackgroundDrawable(whiteRightDrawable);
                tvFirst.setTextColor(Color.WHITE);
                tvSecond.setTextColor(Color.GRAY);
                // A tab switch sends an empty state, so a filter chosen on the previous tab is not
                // carried over.
                requestCustomers(employeeId, tabType, "");
                break;
            case R.id.tv_second:
                tabType = 2;
                tvFirst.setBackgroundDrawable(whiteLeftDrawable);
                tvSecond.setBackgroundDrawable(blueRightDrawable);
                tvSecond.setTextColor(Color.WHITE);
                tvFirst.setTextColor(Color.GRAY);
                requestCustomers(employeeId, tabType, "");
                break;
            case R.id.tv_more:
                // The popup is offered only when the status list arrived and is non-empty;
                // otherwise the status request's message is toasted.
                if (typeList!=null&&typeList.size()>0) {
                    PopType popType = new PopType(this, typeList);
                    popType.setListener(new StringClickListener() {
                        @Override
                        public void onStringClick(String type) {
                            // Uses the tabType current at click time. For example, on tab 2,
                            // picking a status s posts type=2 and state=s.
                            requestCustomers(employeeId, tabType, type);
                        }
                    });
                    // The first branch shows the popup and passes 0.5f to setWindowAlpha; the else
                    // branch dismisses it and passes 1.0f back.
                    if (!popType.isShowing()) {
                        popType.showAtLocation(tvSecond, Gravity.TOP | Gravity.CENTER_HORIZONTAL,360,230);
                        PopType.setWindowAlpha(MineKeHuActivity.this, 0.5f);
                    } else {
                        popType.dismiss();
                        PopType.setWindowAlpha(MineKeHuActivity.this, 1.0f);
                    }
                }
                else {
                    ToastUtils.show(getApplicationContext(), message);
                }
                break;
                default:
                    break;
        }

    }

    @Override
    public final void onRefresh() {
        // Refresh is disabled in onCreate; if it fires anyway, this only clears the spinner.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        // Clears the load-more indicator so it does not keep spinning after the toast.
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Posts employeeId, type and state to mineCustomerUrl. An empty state means no status filter,
     * and a successful non-empty result replaces the adapter's rows.
     */
    final void requestCustomers(final int employeeId, final int type, String state) {
        OkGo.<BaseResponse<List<MineKeFuBean>>>post(NetUtils.mineCustomerUrl)
                .params("employeeId", employeeId)
                .params("type", type)
                .params("state", state)
                .execute(new DialogCallback<BaseResponse<List<MineKeFuBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<MineKeFuBean>>> response) {
                        BaseResponse<List<MineKeFuBean>> body = response.body();
                        int state = body.getState();
                        String message = body.getMessage();
                        if (state == 200) {
                            List<MineKeFuBean> data = body.getData();
                            // Only a non-empty list is handed to the adapter. In the empty and
                            // non-200 cases the adapter keeps its previous rows, but they sit
                            // hidden behind ivEmpty.
                            if (data.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                // The tab type is set before the data, so rows are bound knowing
                                // which tab they belong to.
                                adapter.setCustomerType(type);
                                adapter.setData(data);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-200 state is shown the same way as an empty list, plus a toast
                            // of the server message.
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(), message);
                        }
                    }
                });
    }
}
