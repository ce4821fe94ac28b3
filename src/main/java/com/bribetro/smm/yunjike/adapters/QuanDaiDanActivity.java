/*
 * Shows the current employee's list of QuanDaiBean entries and opens follow-up screens from
 * actions on each row. onCreate reads the employee and company ids from SPUtils, wires the
 * RecyclerView to a QuanDaiAdapter and attaches RowActionListener. onResume posts both ids to
 * NetUtils.loopbandListUrl, and LoopbandListCallback then either fills the adapter or shows the
 * empty view. The ids read in onCreate are the values every later request sends. The second
 * title-bar text opens OurActivity with the rules title.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.activitys.ChangeAndIssueActivity;
import com.bribetro.smm.yunjike.activitys.KeHuSeaActivity;
import com.bribetro.smm.yunjike.activitys.MineIssueActivity;
import com.bribetro.smm.yunjike.activitys.MineQuanPeopleActivity;
import com.bribetro.smm.yunjike.activitys.OtherQuanPeopleActivity;
import com.bribetro.smm.yunjike.activitys.OurActivity;
import com.bribetro.smm.yunjike.activitys.QuanPeopleNumberActivity;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.QuanDaiBean;
import com.bribetro.smm.yunjike.interfaces.GainPositionAndBaseListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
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
 * 圈带单
 */
public class QuanDaiDanActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

    /**
     * These view fields are filled by ButterKnife.bind in onCreate and stay null until then, so no
     * view may be touched before that call.
     */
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

    /**
     * Package-private so LoopbandListCallback can hand it the loaded list through setData.
     */
    QuanDaiAdapter adapter;
    /**
     * Read once in onCreate and sent as the companyId parameter on every list request in onResume.
     */
    private int companyId;
    private int employeeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quan_dai_dan);
        // Must run before the next line, which dereferences titleTvBarSecond; without the binding
        // it is still null.
        ButterKnife.bind(QuanDaiDanActivity.this);
        // The second title text is shown here and acts as the rules button that onViewClicked
        // handles.
        titleTvBarSecond.setVisibility(View.VISIBLE);
        initToolbar(QuanDaiDanActivity.this, toobar, "圈带单", "规则说明", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        // The ids read here are what onResume posts, so the list always belongs to the stored
        // employee and company.
        SPUtils spUtils = SPUtils.getInstance(getApplicationContext());
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        companyId = spUtils.getInt("COMPANY_ID");
        // Both swipe gestures are switched off, so the list is only loaded by the request in
        // onResume.
        swipeToLoadLayout.setLoadMoreEnabled(false);
        swipeToLoadLayout.setRefreshEnabled(false);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        swipeTarget.setLayoutManager(layoutManager);
        // The adapter starts without rows; rows appear only once the callback calls setData.
        adapter = new QuanDaiAdapter();
        swipeTarget.setAdapter(adapter);
        // Row actions are routed by index in RowActionListener.
        adapter.setActionListener(new RowActionListener(this));
    }

    @Override
    public final void onRefresh() {

    }

    @Override
    public final void onLoadMore() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Sent in onResume rather than onCreate so the list reloads each time the screen returns
        // to the front, for example after coming back from a screen opened by RowActionListener.
        PostRequest<BaseResponse<List<QuanDaiBean>>> request = OkGo.<BaseResponse<List<QuanDaiBean>>>post(NetUtils.loopbandListUrl)
                .params("companyId", companyId)
                .params("employeeId", employeeId);
        // The callback keeps a reference to this activity so it can update the empty view, the
        // list container and the adapter.
        request.execute(new LoopbandListCallback(this));
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @OnClick(R.id.title_tv_bar_second)
    public void onViewClicked(View view) {
        // Only the rules text is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.title_tv_bar_second:
                Intent intent = new Intent(getApplicationContext(), OurActivity.class);
                // Passes the same label the toolbar shows as its right-hand text.
                intent.putExtra("title", "规则说明");
                startActivity(intent);
                break;
        }
    }

    /**
     * A static nested class holding an explicit activity reference, used for the adapter's action
     * callback.
     */
    private static class RowActionListener implements GainPositionAndBaseListener {
        final QuanDaiDanActivity activity;

        RowActionListener(QuanDaiDanActivity activity) {
            this.activity = activity;
        }

        @Override
        public final void onGainPositionAndBase(int position, BaseBean baseBean) {
            // Assumes the adapter passes a QuanDaiBean; any other BaseBean subtype throws
            // ClassCastException here.
            QuanDaiBean bean = (QuanDaiBean) baseBean;
            // Concatenating with an empty string turns the id into text, so the receivers read it
            // as a String extra rather than a number.
            String loopbandId = "" + bean.getLoopbandId();
            Intent intent;
            switch (position) {
                case 0:
                    intent = new Intent(activity.getApplicationContext(), QuanPeopleNumberActivity.class);
                    intent.putExtra("loopbandId", loopbandId);
                    activity.startActivity(intent);
                    break;
                case 1:
                    intent = new Intent(activity.getApplicationContext(), MineIssueActivity.class);
                    intent.putExtra("loopbandId", loopbandId);
                    activity.startActivity(intent);
                    break;
                case 2:
                    intent = new Intent(activity.getApplicationContext(), KeHuSeaActivity.class);
                    intent.putExtra("loopbandId", loopbandId);
                    activity.startActivity(intent);
                    break;
                case 3:
                    intent = new Intent(activity.getApplicationContext(), MineQuanPeopleActivity.class);
                    intent.putExtra("loopbandId", loopbandId);
                    activity.startActivity(intent);
                    break;
                case 4:
                    intent = new Intent(activity.getApplicationContext(), OtherQuanPeopleActivity.class);
                    intent.putExtra("loopbandId", loopbandId);
                    activity.startActivity(intent);

                    break;
                case 5:
                    intent = new Intent(activity.getApplicationContext(), ChangeAndIssueActivity.class);
                    intent.putExtra("title", "发布客户");
                    intent.putExtra("loopbandId", loopbandId);
                    activity.startActivity(intent);
                    break;
            }
        }
    }

    /**
     * The activity is passed to the superclass constructor and is also kept to reach its views and
     * adapter.
     */
    private static class LoopbandListCallback extends DialogCallback<BaseResponse<List<QuanDaiBean>>> {
        final QuanDaiDanActivity activity;

        LoopbandListCallback(QuanDaiDanActivity activity) {
            super(activity);
            this.activity = activity;
        }

        @Override
        public final void onSuccess(Response<BaseResponse<List<QuanDaiBean>>> response) {
            BaseResponse<List<QuanDaiBean>> body = response.body();
            int state = body.getState();
            String message = body.getMessage();

            if (state == 200) {
                List<QuanDaiBean> data = body.getData();
                // A non-empty list hides the empty view and shows the list container. Both views
                // are set each time because an earlier response may have left the opposite state.
                if (data.size() > 0) {
                    activity.ivEmpty.setVisibility(View.GONE);
                    activity.swipeToLoadLayout.setVisibility(View.VISIBLE);
                    activity.adapter.setData(data);
                } else {
                    activity.ivEmpty.setVisibility(View.VISIBLE);
                    activity.swipeToLoadLayout.setVisibility(View.GONE);
                }
            } else {
                // On failure the list container is hidden rather than cleared, so rows from an
                // earlier load stay in the adapter but cannot be seen.
                activity.ivEmpty.setVisibility(View.VISIBLE);
                activity.swipeToLoadLayout.setVisibility(View.GONE);
                ToastUtils.show(activity.getApplicationContext(), message);
            }
        }
    }
}
