/*
 * Shows a two-tab list of entries for one loopbandId from the intent, requested for the employee
 * id stored in preferences, and lets the user act on a row. selectedTab is sent as the type to
 * loadList. Tab clicks repaint both tabs and reload, and onResume reloads the current tab whenever
 * the screen returns. A type 1 row opens ChangeAndIssueActivity with the row, while a type 2 row
 * posts an application directly and, on success, disables the tapped view. Pull-to-refresh is off,
 * and load-more only resets its indicator.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.KeHuSeaAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.KeHuSeaBean;
import com.bribetro.smm.yunjike.interfaces.GainBaseAndViewListener;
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

public class KeHuSeaActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.iv_empty)
    View ivEmpty;

    /**
     * Read from preferences under EMPLOYEE_ID and sent with both the list request and the type 2
     * application.
     */
    int employeeId;

    KeHuSeaAdapter adapter;

    /**
     * Background put on a row's tapped view after a successful application, next to disabling it.
     */
    Drawable disabledDrawable;

    /**
     * Taken from the intent extra and passed on to the list request, the exchange screen and the
     * application request, so all three act on the same id.
     */
    String loopbandId;

    private Drawable blueLeftDrawable;
    private Drawable blueRightDrawable;
    private Drawable whiteLeftDrawable;
    private Drawable whiteRightDrawable;
    /**
     * Either 1 or 2, sent unchanged as the type parameter of loadList. Tapping the second tab
     * sends type=2.
     */
    private int selectedTab;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ke_hu_sea);

        // Loaded here but only used later, inside the application callback.
        disabledDrawable = getResources().getDrawable(R.drawable.inner_gry_180);

        ButterKnife.bind(this);

        applyStatusBarColor();
        applyStatusBarStyle();

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Only refresh is disabled, and load-more stays enabled.
        swipeToLoadLayout.setRefreshEnabled(false);

        blueLeftDrawable = getResources().getDrawable(R.drawable.inner_blue_left_180);
        blueRightDrawable = getResources().getDrawable(R.drawable.inner_blue_right_180);
        whiteLeftDrawable = getResources().getDrawable(R.drawable.inner_white_left_180);
        whiteRightDrawable = getResources().getDrawable(R.drawable.inner_white_right_180);

        employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");

        loopbandId = getIntent().getStringExtra("loopbandId");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        swipeTarget.setLayoutManager(layoutManager);

        adapter = new KeHuSeaAdapter(getApplicationContext());
        swipeTarget.setAdapter(adapter);
        adapter.setListener(new GainBaseAndViewListener() {
            @Override
            public final void onGainBaseAndView(final View actionView, BaseBean bean) {
                // The adapter hands over a BaseBean, and the cast assumes every row in this
                // adapter is a KeHuSeaBean.
                KeHuSeaBean data = (KeHuSeaBean) bean;
                int types = data.getType();
                // Rows whose type is neither 1 nor 2 are ignored by this listener.
                if (types == 1) {
                    Intent intent = new Intent(getApplicationContext(), ChangeAndIssueActivity.class);
                    intent.putExtra("title", "我要交换");
                    intent.putExtra("data", bean);
                    // The exchange screen receives the whole row plus loopbandId. When the user
                    // comes back, onResume reloads the list.
                    intent.putExtra("loopbandId", loopbandId);
                    startActivity(intent);
                } else if (types == 2) {
                    // Both ids become strings by concatenation with an empty string; a
                    // myemployeeId of 57 is sent as "57".
                    String myEmployeeId = "" + data.getMyemployeeId();
                    String loopbandPushId = "" + data.getLoopbandpushId();
                    // The application is sent with empty content and types fixed at 2, alongside
                    // the row's push id, the logged-in employee id and the row's employee id.
                    OkGo.<BaseResponse<BaseBean>>post(NetUtils.touchorderUrl)
                            .params("loopbandpushId", loopbandPushId)
                            .params("employeeId", employeeId)
                            .params("content", "")
                            .params("loopbandId", loopbandId)
                            .params("myemployeeId", myEmployeeId)
                            .params("types", 2)
                            .execute(new DialogCallback<BaseResponse<BaseBean>>(KeHuSeaActivity.this) {

                                @Override
                                public final void onSuccess(Response<BaseResponse<BaseBean>> response) {
                                    BaseResponse<BaseBean> baseResponse = response.body();
                                    int state = baseResponse.getState();
                                    String masg = baseResponse.getMessage();
                                    if (state == 200) {
                                        // The success message uses a custom toast layout rather
                                        // than ToastUtils. It is shown with the long duration, 400
                                        // pixels below the vertical centre.
                                        LayoutInflater inflater = LayoutInflater.from(getApplicationContext());
                                        View view = inflater.inflate(R.layout.item_toast, null);
                                        TextView tv = (TextView) view.findViewById(R.id.text);
                                        tv.setText("申请成功");
                                        Toast toast = new Toast(KeHuSeaActivity.this);
                                        toast.setGravity(Gravity.CENTER_VERTICAL, 0, 400);
                                        toast.setDuration(Toast.LENGTH_LONG);
                                        toast.setView(view);
                                        toast.show();
                                        // Disabling and greying the tapped view blocks a repeat
                                        // application from that same view.
                                        actionView.setEnabled(false);
                                        actionView.setBackgroundDrawable(disabledDrawable.getConstantState().newDrawable());
                                    } else {
                                        // On failure the view stays enabled, and the server
                                        // message is passed to ToastUtils.
                                        ToastUtils.show(getApplicationContext(), masg);
                                    }
                                }
                            });
                }
            }
        });

        tvFirst.setText("交换单");
        tvSecond.setText("需求单");
        // Tab 1 is the starting tab. No request is made here because onResume, which follows
        // onCreate, issues the first load.
        selectedTab = 1;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloads on every resume, for the currently selected tab. This includes the first resume
        // after onCreate and the return from the exchange screen.
        loadList(loopbandId, employeeId, selectedTab);
    }

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    /**
     * The back icon shares this handler with the two tabs, so the switch on the view id picks the
     * action.
     */
    @OnClick({R.id.tv_first, R.id.tv_second, R.id.iv_black})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_first:
                selectedTab = 1;
                // Each tab click repaints both tabs, giving the selected one a blue drawable with
                // white text and the other a white drawable with grey text, so both never look
                // selected together.
                tvFirst.setBackgroundDrawable(blueLeftDrawable);
                tvSecond.setBackgroundDrawable(whiteRightDrawable);
                tvFirst.setTextColor(Color.WHITE);
                tvSecond.setTextColor(Color.GRAY);

                // Clicking the tab that is already selected still issues a fresh request.
                loadList(loopbandId, employeeId, selectedTab);
                break;
            case R.id.tv_second:
                selectedTab = 2;
                tvFirst.setBackgroundDrawable(whiteLeftDrawable);
                tvSecond.setBackgroundDrawable(blueRightDrawable);
                tvFirst.setTextColor(Color.GRAY);
                tvSecond.setTextColor(Color.WHITE);

                loadList(loopbandId, employeeId, selectedTab);
                break;
            case R.id.iv_black:
                finish();
                break;
        }
    }

    @Override
    public final void onRefresh() {
        // Only clears the refresh indicator; no request is made here.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        // Passes a no-more-data message to ToastUtils and clears the load-more indicator without
        // requesting another page.
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }

    /**
     * Fetches the rows for one tab and switches between the list container and the empty view. A
     * non-200 state also passes the server message to ToastUtils.
     */
    private void loadList(String loopbandId, int employeeId, int type) {
        OkGo.<BaseResponse<List<KeHuSeaBean>>>post(NetUtils.customerSeaUrl)
                .params("loopbandId", loopbandId)
                .params("employeeId", employeeId)
                .params("type", type)
                .execute(new DialogCallback<BaseResponse<List<KeHuSeaBean>>>(this) {

                    @Override
                    public final void onSuccess(Response<BaseResponse<List<KeHuSeaBean>>> response) {
                        BaseResponse<List<KeHuSeaBean>> baseResponse = response.body();
                        int state = baseResponse.getState();
                        String masg = baseResponse.getMessage();
                        if (state == 200) {
                            List<KeHuSeaBean> beans = baseResponse.getData();
                            // An empty list shows the empty view with no message and skips
                            // setData. After switching to a tab with no rows, the previous tab's
                            // rows stay in the adapter behind the hidden container.
                            if (beans.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                adapter.setData(beans);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(getApplicationContext(), masg);
                        }
                    }
                });
    }
}
