/*
 * Lists the bank cards for the employee id stored in preferences and lets the user add or delete
 * cards, or, in pick mode, choose one. onCreate binds views, reads the mode and the id, and
 * installs an adapter whose select and delete callbacks lead back into this activity. onResume
 * fetches the card list from the server each time the screen comes to the front, so it reloads
 * after returning from AddBankCardActivity. Deleting posts the card id and, on a 200 state, drops
 * the card from the held list. The swipe layout's refresh and load-more hooks only stop their
 * indicators.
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
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.BankCardAdapter;
import com.bribetro.smm.yunjike.beans.BankCardBean;
import com.bribetro.smm.yunjike.beans.BaseBean;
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

public class MineBankCardActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.toobar)
    Toolbar toobar;
    @BindView(R.id.swipe_target)
    RecyclerView swipeTarget;
    @BindView(R.id.swipeToLoadLayout)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.iv_empty)
    View ivEmpty;
    /**
     * Last list returned by the server. It stays null until the first successful fetch, which the
     * delete callback checks for.
     */
    List<BankCardBean> cards;


    private int employeeId;

    BankCardAdapter adapter;
    /**
     * Read from the "type" extra, defaulting to 1; only the value 2 makes a tap on a card return
     * it to the caller.
     */
    int pickType;

    @Override
    protected final int getStatusBarColor() {
        return Color.WHITE;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_bank_card);
        // Must follow setContentView, because binding looks views up in the content just set and a
        // missing required view throws.
        ButterKnife.bind(this);
        initToolbar(this, toobar, "我的银行卡", "", true);
        applyStatusBarColor();
        applyStatusBarStyle();

        Intent intent = getIntent();
        pickType = intent.getIntExtra("type", 1);

        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setOnLoadMoreListener(this);
        // Pull-to-refresh is switched off; reloading happens in onResume instead.
        swipeToLoadLayout.setRefreshEnabled(false);

        SPUtils spUtils = SPUtils.getInstance(this.getApplicationContext());
        employeeId = spUtils.getInt("EMPLOYEE_ID");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
        swipeTarget.setLayoutManager(linearLayoutManager);
        adapter = new BankCardAdapter();
        swipeTarget.setAdapter(adapter);
        adapter.setSelectListener(new SelectBaseBeanListener() {
            @Override
            public final void onSelectBaseBean(BaseBean baseBean) {
                // Example: when started with type 2 for a result, tapping a card puts that bean
                // under "data", sets RESULT_OK and closes this screen. With type 1 the tap does
                // nothing.
                if (pickType == 2) {
                    Intent intent = new Intent();
                    intent.putExtra("data", baseBean);
                    setResult(RESULT_OK, intent);
                    MineBankCardActivity.this.finish();
                }
            }
        });
        adapter.setDeleteListener(new SelectBaseBeanListener() {
            @Override
            public final void onSelectBaseBean(BaseBean bean) {
                // Skips the request when no list has been loaded yet or the list is empty. The
                // cast to BankCardBean throws ClassCastException for any other bean type.
                if (cards != null && cards.size() > 0) {
                    int cardId = ((BankCardBean) bean).getCardId();
                    deleteCard(MineBankCardActivity.this, bean, cardId);
                }
            }
        });


    }

    private void deleteCard(final MineBankCardActivity activity, final BaseBean bean, int cardId) {
        OkGo.<BaseResponse<BaseBean>>post(NetUtils.deleteCardUrl)
                .params("cardId", cardId)
                .execute(new DialogCallback<BaseResponse<BaseBean>>(activity) {
                    @Override
                    public void onSuccess(Response<BaseResponse<BaseBean>> response) {
                        BaseResponse<BaseBean> body = response.body();
                        int state = body.getState();
                        String message = body.getMessage();
                        // state is the server's code inside the response body, and only 200
                        // removes the card. The message is toasted in every case, so failures are
                        // shown as well.
                        if (state == 200) {
                            // List.remove(Object) matches by equals against the bean the adapter
                            // handed to the delete listener; the adapter is then told to redraw.
                            cards.remove(bean);
                            adapter.notifyDataSetChanged();
                        }
                        ToastUtils.show(MineBankCardActivity.this.getApplicationContext(), message);
                    }
                });

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only the first, so the list reflects changes made on other
        // screens, such as an added card.
        OkGo.<BaseResponse<List<BankCardBean>>>post(NetUtils.cardListUrl)
                .params("employeeId", employeeId)
                .execute(new DialogCallback<BaseResponse<List<BankCardBean>>>(this) {
                    @Override
                    public void onSuccess(Response<BaseResponse<List<BankCardBean>>> response) {
                        BaseResponse<List<BankCardBean>> body = response.body();
                        int state = body.getState();
                        String message = body.getMessage();
                        if (state == 200) {
                            cards = body.getData();
                            // Zero cards and a non-200 state both hide the list and show the empty
                            // image. For example, an empty array from the server gives the same
                            // screen as a failure, minus the toast.
                            if (cards.size() > 0) {
                                swipeToLoadLayout.setVisibility(View.VISIBLE);
                                ivEmpty.setVisibility(View.GONE);
                                adapter.setData(cards);
                            } else {
                                swipeToLoadLayout.setVisibility(View.GONE);
                                ivEmpty.setVisibility(View.VISIBLE);
                            }
                        } else {
                            swipeToLoadLayout.setVisibility(View.GONE);
                            ivEmpty.setVisibility(View.VISIBLE);
                            ToastUtils.show(MineBankCardActivity.this.getApplicationContext(), message);
                        }

                    }
                });
    }


    @OnClick(R.id.tv_add_card)
    public void onViewClicked() {
        startActivity(new Intent(getApplicationContext(), AddBankCardActivity.class));
    }

    @Override
    public final void onRefresh() {
        // Refresh is disabled in onCreate, so this only resets the indicator if it is ever
        // triggered.
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public final void onLoadMore() {
        // There is no paging. Each load-more attempt shows the no-more-data toast and immediately
        // stops the loading indicator.
        ToastUtils.show(getApplication(), "没有更多数据啦");
        swipeToLoadLayout.setLoadingMore(false);
    }
}
