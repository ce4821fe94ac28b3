/*
 * Shows the entries the current user must confirm for one item passed in by the caller, and lets
 * the user confirm each entry. On every resume it posts the loopband id, the stored employee id
 * and the item's push id with type 1 to the detail URL. It then writes the returned content and
 * time into a list header and hands the returned list to the adapter. Tapping an entry in the
 * adapter opens a hint dialog; confirming posts that entry's put id with type 1, and a state of
 * 200 disables and greys the tapped view. onCreate must run first, because it reads the intent
 * extras and creates the adapter that onResume's response fills.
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
import com.lzy.okgo.request.PostRequest;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.util.List;

/**
 * 我的确认信息 页面
 */

public class MineConfirmInfoActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener{

    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.recycler_view)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Created once in onCreate with flag 1 and reused by every later load; each successful load
     * replaces its data through setData.
     */
    IConfirmAdapter adapter;
    @BindView(R.id.iv_empty)
    View ivEmpty;

    /**
     * Inflated once and added as the adapter's header, so contentView and timeView are children of
     * it that each successful load rewrites.
     */
    private View headerView;
    TextView contentView, timeView;
    /**
     * Holds only the most recent dialog: each tap replaces it, and a confirm response dismisses
     * whatever dialog the field holds when that response arrives.
     */
    HintDialog dialog;

    /**
     * Read from the "data" extra in onCreate; its push id is sent with every detail request in
     * onResume.
     */
    private MineIssueBaen issue;
    private String loopbandId;
    private int employeeId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_confirm_info);
        ButterKnife.bind(this);
        initToolbar(this, toobar, "我要确认的信息", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        grayDrawable = getResources().getDrawable(R.drawable.inner_gry_180);

        swipeToLoadLayout.setOnLoadMoreListener(this);
        swipeToLoadLayout.setOnRefreshListener(this);
        // Only the load-more gesture stays active, and it is answered by onLoadMore(), which reports
        // that no more data exists.
        swipeToLoadLayout.setRefreshEnabled(false);

        // Inflated without a parent; it only gets a parent once the adapter attaches it as the
        // header row.
        headerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.item_mine_confirm_header, null);
        contentView = (TextView)headerView.findViewById(R.id.tv_content);
        timeView = (TextView)headerView.findViewById(R.id.tv_time);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        swipeTarget.setLayoutManager(layoutManager);

        adapter = new IConfirmAdapter(getApplicationContext(), R.layout.item_mine_confirm_adapter, 1);
        adapter.addHeaderView(headerView);
        swipeTarget.setAdapter(adapter);
        adapter.setListener(new GainBaseAndViewListener() {
            @Override
            public void onGainBaseAndView(final View view, BaseBean baseBean) {
                // The adapter passes a BaseBean, which is cast to the list item type; its put id
                // is turned into a String by prefixing an empty string before it is sent.
                final String loopbandPutId = "" + ((MineConfirmBean.ListBean)baseBean).getLoopbandputId();
                dialog = new HintDialog(MineConfirmInfoActivity.this,
                        "点击确定交换后，你可以看到对方的客户信息，同时对方也可以看到你发布的客户信息。是否确认交换?");
                dialog.show();
                dialog.setConfirmListener(new ConfirmListener() {
                    @Override
                    public void onConfirm() {

                        // Sends only the tapped entry's put id and type 1; the employee and
                        // loopband ids are not part of the confirm request.
                        PostRequest<BaseResponse<BaseBean>> postRequest = OkGo.<BaseResponse<BaseBean>>post(NetUtils.makeshureorder2Url)
                                .params("loopbandputId", loopbandPutId)
                                .params("type", 1);
                        postRequest.execute(new DataCallBack<BaseResponse<BaseBean>>() {
                            @Override
                            public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                                BaseResponse<BaseBean> basebean = response.body();
                                String message = basebean.getMessage();
                                // Only state 200 disables the tapped view and greys its
                                // background; on any other state the view stays enabled. In both
                                // cases the dialog is dismissed and the server's message is shown.
                                if (basebean.getState() == 200){
                                    view.setEnabled(false);
                                    view.setBackgroundDrawable(grayDrawable.getConstantState().newDrawable());
                                }
                                dialog.dismiss();
                                ToastUtils.show(getApplicationContext(), message);
                            }
                        });
                    }
                });
            }
        });

        // Read once per onCreate from shared preferences and sent as employeeId with each detail
        // request.
        employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");
        Intent intent = getIntent();
        loopbandId = intent.getStringExtra("loopbandId");
        issue = (MineIssueBaen)intent.getSerializableExtra("data");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //请求我的确认信息
        String loopbandpushId = "" + issue.getLoopbandpushId();
        PostRequest<BaseResponse<MineConfirmBean>> postRequest = OkGo.<BaseResponse<MineConfirmBean>>post(NetUtils.makeshureorderdetailUrl)
                .params("loopbandId", loopbandId)
                .params("employeeId", employeeId)
                .params("loopbandpushId", loopbandpushId)
                .params("type", 1);
        postRequest.execute(new DialogCallback<BaseResponse<MineConfirmBean>>(MineConfirmInfoActivity.this) {
            @Override
            public void onSuccess(Response<BaseResponse<MineConfirmBean>> response) {
                BaseResponse<MineConfirmBean> basebean = response.body();
                int state = basebean.getState();
                String message = basebean.getMessage();
                // With state 200 the header text is always updated, even when the returned list is
                // empty.
                if (state == 200){
                    MineConfirmBean data = basebean.getData();
                    String content = data.getContent();
                    String createtime = data.getCreatetime();
                    List<MineConfirmBean.ListBean> list = data.getList();
                    contentView.setText(content);
                    timeView.setText(createtime);

                    // An empty list hides the swipe layout and shows the empty view. Otherwise the
                    // layout is shown again, because an earlier load may have hidden it.
                    if (list.size() > 0){
                        swipeToLoadLayout.setVisibility(View.VISIBLE);
                        ivEmpty.setVisibility(View.GONE);
                        adapter.setData(list);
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

    private Drawable grayDrawable;


    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * Refresh is turned off in onCreate; if this is called anyway, it only stops the refresh
     * indicator.
     */
    @Override
    public final void onRefresh() {
        swipeToLoadLayout.setRefreshing(false);
    }

    /**
     * There is no paging: every item arrives in one response, so load-more always ends straight
     * away with a "no more data" toast.
     */
    @Override
    public final void onLoadMore() {
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }
}
