/*
 * Shows one list of share items, fetched once in onCreate from shareUrl for the company id read
 * through SPUtils. A state-200 reply with a non-empty list fills the adapter. An empty list, or
 * any other state, hides the list and shows the empty view instead, with the server message
 * toasted on error. Tapping a row opens OurActivity, passing a fixed title and the tapped bean as
 * extras. Pull-to-refresh is switched off and load-more fetches nothing, so the first response is
 * all the screen ever shows.
 */
package com.bribetro.smm.yunjike.activitys;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.GainMoneyShareAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.BrankBean;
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

public class GainMoneyFromShareActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {
  @BindView(R.id.title_tv_bar_second) TextView titleTvBarSecond;

  @BindView(R.id.swipe_target) RecyclerView swipeTarget;
  @BindView(R.id.swipeToLoadLayout) SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.toobar) Toolbar toobar;
  @BindView(R.id.iv_empty) View ivEmpty;
  /**
   * Created in onCreate before the request is sent, so the response callback always has an adapter
   * to fill.
   */
  GainMoneyShareAdapter adapter;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_gain_money_from_share);
    ButterKnife.bind(this);
    initToolbar(this, toobar,"推广赚佣金",  "",true);
    applyStatusBarColor();
    applyStatusBarStyle();
    swipeToLoadLayout.setOnRefreshListener(this);
    swipeToLoadLayout.setOnLoadMoreListener(this);
    // Refresh is disabled here, and onRefresh only clears the indicator in case it is triggered
    // anyway.
    swipeToLoadLayout.setRefreshEnabled(false);
    titleTvBarSecond.setOnClickListener(this);
    int companyId = SPUtils.getInstance(getApplicationContext()).getInt("COMPANY_ID");
    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    swipeTarget.setLayoutManager(layoutManager);
    adapter = new GainMoneyShareAdapter();
    swipeTarget.setAdapter(adapter);
    // The adapter reports the tapped row's bean, which is passed to OurActivity under the "data"
    // key.
    adapter.setListener(new SelectBaseBeanListener() {
      @Override public void onSelectBaseBean(BaseBean data) {
        Intent intent = new Intent(getApplicationContext(), OurActivity.class);
        intent.putExtra("title","详情页");
        intent.putExtra("data",data);
        startActivity(intent);
      }
    });
    OkGo.<BaseResponse<List<BrankBean>>>post(NetUtils.shareUrl)
            .params("companyId",companyId)
            .execute(new DialogCallback<BaseResponse<List<BrankBean>>>(this) {
              @Override public void onSuccess(Response<BaseResponse<List<BrankBean>>> response) {
                BaseResponse<List<BrankBean>> body = response.body();
                int state = body.getState();
                String message = body.getMessage();
                // There are three outcomes: data is shown; an empty list shows the empty view with
                // no toast; a non-200 state shows the empty view and the server message.
                if(state == 200){
                  List<BrankBean> data = body.getData();
                  if(data.size()>0){
                    swipeToLoadLayout.setVisibility(View.VISIBLE);
                    ivEmpty.setVisibility(View.GONE);
                    adapter.setData(data);
                  }else{
                    swipeToLoadLayout.setVisibility(View.GONE);
                    ivEmpty.setVisibility(View.VISIBLE);
                  }
                }else{
                  swipeToLoadLayout.setVisibility(View.GONE);
                  ivEmpty.setVisibility(View.VISIBLE);
                  ToastUtils.show(getApplicationContext(),message);
                }
              }
            });
  }

  @Override protected final int getStatusBarColor() {return Color.WHITE;}

  @Override public void onClick(View v) {

  }

  /**
   * No data is reloaded; this only stops the refresh indicator.
   */
  @Override public final void onRefresh() {
    swipeToLoadLayout.setRefreshing(false);
  }

  /**
   * There is no paging, so each pull-up only shows the "no more data" toast and stops the loading
   * indicator.
   */
  @Override public final void onLoadMore() {
    ToastUtils.show(getApplication(),"没有更多数据啦");
    swipeToLoadLayout.setLoadingMore(false);
  }
}
