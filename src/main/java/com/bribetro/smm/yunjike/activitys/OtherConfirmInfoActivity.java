/*
 * Shows the entries the user must confirm for one posting. onCreate builds a list with a header
 * for the content and time, reads the employee id from shared preferences, and reads the
 * loopbandId and issue bean from the intent. onResume fetches the detail with type 2 each time the
 * screen comes back. A successful fetch fills the header and adapter, or shows the empty view when
 * the list has no items or the state is not 200. When the adapter reports an entry through its
 * listener, a dialog asks for confirmation; confirming posts that entry's put id, and a state of
 * 200 disables and greys out the reported view.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.IConfirmAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.MineConfirmBean;
import com.bribetro.smm.yunjike.beans.MineIssueBaen;
import com.bribetro.smm.yunjike.interfaces.ConfirmListener;
import com.bribetro.smm.yunjike.interfaces.GainBaseAndViewListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.widget.HintDialog;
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

public class OtherConfirmInfoActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.recycler_view)
    RecyclerView swipeTarget;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    /**
     * Inflated once in onCreate and added to the adapter as a header; contentView and timeView
     * point into it and are filled by each fetch.
     */
    private View headerView;
    private MineIssueBaen issueBean;
    /**
     * Read from shared preferences under "EMPLOYEE_ID" and sent with every detail request.
     */
    private int employeeId;
    private String loopbandId;
    IConfirmAdapter adapter;
    /**
     * A template drawable: each disabled item gets its own copy from
     * getConstantState().newDrawable(), so no two views share one drawable instance.
     */
    Drawable grayBackground;
    TextView contentView;
    TextView timeView;
    HintDialog hintDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_confirm_info);
        ButterKnife.bind(OtherConfirmInfoActivity.this);
        initToolbar(OtherConfirmInfoActivity.this, toobar, "我要确认的信息", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();
        grayBackground = getResources().getDrawable(R.drawable.inner_gry_10);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Refresh gestures are turned off, and load-more stays active.
        swipeToLoadLayout.setRefreshEnabled(false);
        swipeToLoadLayout.setVisibility(View.VISIBLE);
        ivEmpty.setVisibility(View.GONE);
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_mine_confirm_header, null);
        contentView = (TextView) headerView.findViewById(R.id.tv_content);
        timeView = (TextView) headerView.findViewById(R.id.tv_time);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        swipeTarget.setLayoutManager(linearLayoutManager);
        adapter = new IConfirmAdapter(getApplicationContext(), R.layout.item_other_confirm_adapter, 2);
        // The header is added before the adapter is attached, so the first layout already includes
        // it.
        adapter.addHeaderView(headerView);
        swipeTarget.setAdapter(adapter);
        adapter.setListener(new GainBaseAndViewListener() {
            @Override
            public void onGainBaseAndView(final View view, BaseBean baseBean) {
                MineConfirmBean.ListBean listBean = (MineConfirmBean.ListBean) baseBean;
                // Concatenating with "" turns the numeric id into the string sent as the request
                // parameter.
                final String putId = listBean.getLoopbandputId() + "";
                hintDialog = new HintDialog(OtherConfirmInfoActivity.this, "点击确定后，你可以看到对方的客户信息，同时对方也可以看到你发布的客户信息。是否确认?");
                hintDialog.show();
                hintDialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {
                        OkGo.<BaseResponse<BaseBean>>post(NetUtils.makeshureorder2Url)
                                .params("loopbandputId", putId)
                                .params("type", 2)
                                .execute(new DataCallBack<BaseResponse<BaseBean>>() {
                                    @Override
                                    public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                                        BaseResponse<BaseBean> body = response.body();
                                        String message = body.getMessage();
                                        // For any other state the view stays enabled, so the same
                                        // entry can be confirmed again.
                                        if (body.getState() == 200) {
                                            // confirmed items can no longer be tapped
                                            view.setEnabled(false);
                                            view.setBackgroundDrawable(grayBackground.getConstantState().newDrawable());
                                        }
                                        hintDialog.dismiss();
                                        ToastUtils.show(getApplicationContext(), message);
                                    }
                                });

                    }
                });
            }
        });

        employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");
        Intent intent = getIntent();
        loopbandId = intent.getStringExtra("loopbandId");
        // onResume calls getLoopbandpushId on this bean, so the launching intent must carry a
        // "data" extra.
        issueBean = (MineIssueBaen) intent.getSerializableExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from another screen reloads the header and list.
        OkGo.<BaseResponse<MineConfirmBean>>post(NetUtils.makeshureorderdetailUrl)
                .params("loopbandId", loopbandId)
                .params("employeeId", employeeId)
                .params("loopbandpushId", issueBean.getLoopbandpushId() + "")
                .params("type", 2)
                .execute(new DialogCallback<BaseResponse<MineConfirmBean>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<MineConfirmBean>> response) {
                        BaseResponse<MineConfirmBean> body = response.body();
                        int state = body.getState();
                        String message = body.getMessage();
                        if (state == 200) {
                            MineConfirmBean mineConfirmBean = body.getData();
                            String content = mineConfirmBean.getContent();
                            String createTime = mineConfirmBean.getCreatetime();
                            List<MineConfirmBean.ListBean> list = mineConfirmBean.getList();
                            contentView.setText(content);
                            timeView.setText(createTime);
                            // An empty list hides the list layout, header included, and shows the
                            // empty image instead.
                            if (list.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                adapter.setData(list);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // A non-200 state is handled like an empty list and also shows the
                            // server's message.
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(), message);
                        }

                    }
                });
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    // refresh: nothing to reload, just stop the indicator
    @Override
    public void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    // load more: the whole list is already shown
    @Override
    public void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        // Stops the loading indicator right away, because no request is made.
        swipeToLoadLayout.setLoadingMore(false);
    }
}
