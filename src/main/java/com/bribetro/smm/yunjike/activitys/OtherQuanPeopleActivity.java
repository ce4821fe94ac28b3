/*
 * Shows the list for the circle given as the "loopbandId" extra, for the employee stored under
 * EMPLOYEE_ID. onCreate binds the views, sets up the list and its adapter, then posts one request.
 * The request's callback either fills the adapter or swaps in the empty image. Tapping a row hands
 * that row's bean to InfoDetailActivity. All rows come from that single request, so
 * pull-to-refresh is turned off and load-more only reports that nothing is left.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.OtherQuanAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.OtherQuanBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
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

/**
 * 对方确认: the exchanges the other side confirmed in one circle; 查看 opens the customer's details.
 */
public class OtherQuanPeopleActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    /**
     * Created in onCreate; both the row-tap listener and the response callback use it.
     */
    OtherQuanAdapter adapter;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ji_qiao);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "对方确认", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Both listeners are registered, but refresh is off, so only the load-more gesture can
        // fire.
        swipeToLoadLayout.setRefreshEnabled(false);
        String loopbandId = getIntent().getStringExtra("loopbandId");
        // Read from preferences under EMPLOYEE_ID and sent with the request below together with
        // loopbandId.
        int employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");
        swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        adapter = new OtherQuanAdapter();
        swipeTarget.setAdapter(adapter);
        // A row tap opens InfoDetailActivity with the tapped bean as the "data" extra.
        adapter.setSelectBaseBeanListener(new SelectBaseBeanListener() {
            @Override
            public void onSelectBaseBean(BaseBean bean) {
                Intent intent = new Intent(getApplicationContext(), InfoDetailActivity.class);
                intent.putExtra("data", bean);
                startActivity(intent);
            }
        });

        // Runs once per screen. A state of 200 counts as success; any other state hides the list,
        // shows the empty image and toasts the server's message.
        OkGo.<BaseResponse<List<OtherQuanBean>>>post(NetUtils.othermakeshureUrl)
                .params("loopbandId", loopbandId)
                .params("employeeId", employeeId)
                .execute(new DialogCallback<BaseResponse<List<OtherQuanBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<OtherQuanBean>>> response) {
                        BaseResponse<List<OtherQuanBean>> body = response.body();
                        if (body.getState() == 200) {
                            List<OtherQuanBean> data = body.getData();
                            // An empty result gets the same layout as an error, list hidden and
                            // empty image shown, but without a toast.
                            if (data.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                adapter.setData(data);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(), body.getMessage());
                        }
                    }
                });
    }

    @Override
    public final void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }
}
