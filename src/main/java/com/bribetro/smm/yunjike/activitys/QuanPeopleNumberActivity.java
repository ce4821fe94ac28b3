/*
 * Shows a list of people fetched once, in onCreate, by posting the intent's "loopbandId" extra to
 * the agent-list endpoint. The response either fills the adapter or hides the list and shows an
 * empty-state view. Pull-to-refresh is switched off and load-more only shows a toast, so the list
 * is loaded a single time per activity instance. Views must be bound by ButterKnife before the
 * listeners and adapter are attached, because those steps read the bound fields.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.QuanPeopleAdapter;
import com.bribetro.smm.yunjike.beans.QuanPeopleBean;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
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

public class QuanPeopleNumberActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    MyRecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    /**
     * Created empty in onCreate and given data only when the response has state 200 and a
     * non-empty list.
     */
    QuanPeopleAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quan_people_number);
        // Must follow setContentView: binding looks the fields up in the inflated layout, and
        // every later step in onCreate uses them.
        ButterKnife.bind(this);
        initToolbar(this, toobar, "圈带单", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Refresh is disabled, so the pull gesture should not reach onRefresh; load-more stays
        // enabled and reaches onLoadMore.
        swipeToLoadLayout.setRefreshEnabled(false);
        // Read once and sent unchanged as the request parameter; nothing else in the activity uses
        // it.
        String loopbandId = getIntent().getStringExtra("loopbandId");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());

        swipeTarget.setLayoutManager(linearLayoutManager);
        adapter = new QuanPeopleAdapter();
        swipeTarget.setAdapter(adapter);

        // The only request this screen makes; the whole result arrives in this one response.
        OkGo.<BaseResponse<List<QuanPeopleBean>>>post(NetUtils.agentlistUrl)
                .params("loopbandId", loopbandId)
                .execute(new DialogCallback<BaseResponse<List<QuanPeopleBean>>>(QuanPeopleNumberActivity.this) {

                    @Override
                    public final void onSuccess(Response<BaseResponse<List<QuanPeopleBean>>> response) {

                        BaseResponse<List<QuanPeopleBean>> baseResponse = response.body();
                        int state = baseResponse.getState();
                        String message = baseResponse.getMessage();

                        // Only state 200 counts as success; any other state hides the list and
                        // toasts the server's message.
                        if (state == 200) {
                            List<QuanPeopleBean> data = baseResponse.getData();
                            // An empty result gets the same empty-state display as a failure, but
                            // without a toast.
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
                            ToastUtils.show(getApplicationContext(), message);
                        }
                    }

                });

    }

    @Override
    protected final int getStatusBarColor() {
        // Overrides the base-class status-bar color hook with white.
        return Color.WHITE;
    }

    @Override
    public final void onRefresh() {
        // Only clears the indicator, since there is nothing to reload.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        // All rows came in the single response, so load-more just tells the user there is no more
        // and stops the loading indicator.
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }
}
