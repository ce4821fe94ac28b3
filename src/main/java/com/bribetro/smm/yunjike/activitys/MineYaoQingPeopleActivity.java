/*
 * Lists the agents invited by the current employee and lets the list be filtered by a picked time.
 * onCreate binds the views, reads the stored employee id, and builds a date picker whose result
 * calls loadPeopleList with that time. It then does a first load with an empty time.
 * loadPeopleList posts both values and, on reply, fills the adapter or swaps the list for the
 * empty view. Tapping a row opens JingJiPeoPleActivity for that person, and tapping the title-bar
 * text shows the picker.
 */
package com.bribetro.smm.yunjike.activitys;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.adapters.MineYaoQingPeopleAdapter;
import com.bribetro.smm.yunjike.beans.BaseBean;
import com.bribetro.smm.yunjike.beans.MineYaoQingPeopleBean;
import com.bribetro.smm.yunjike.interfaces.SelectBaseBeanListener;
import com.bribetro.smm.yunjike.utils.NetUtils;
import com.bribetro.smm.yunjike.utils.SPUtils;
import com.bribetro.smm.yunjike.widget.date.CustomDatePicker;
import com.lzy.okgo.MyAdd.BaseActivity;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.swipeToLoadLayout.OnLoadMoreListener;
import com.lzy.okgo.swipeToLoadLayout.OnRefreshListener;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MineYaoQingPeopleActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener {

  @BindView(R.id.toobar)
  Toolbar toobar;
  @BindView(R.id.swipe_target)
  RecyclerView swipeTarget;
  @BindView(R.id.swipeToLoadLayout)
  SwipeToLoadLayout swipeToLoadLayout;
  @BindView(R.id.iv_empty)
  View ivEmpty;
  @BindView(R.id.title_tv_bar_second)
  TextView titleTvBarSecond;

  private CustomDatePicker datePicker;
  /**
   * Formatted at the end of onCreate and passed to the picker each time it opens.
   */
  private String currentTime;

  MineYaoQingPeopleAdapter adapter;
  int employeeId;

  @Override
  protected final int getStatusBarColor() {
    return Color.WHITE;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    super.setContentView(R.layout.activity_mine_yao_qing_people);
    ButterKnife.bind(this);

    // The second title-bar text is made visible because tapping it is the only way to open the
    // filter.
    titleTvBarSecond.setVisibility(View.VISIBLE);

    initToolbar(this, toobar, "我邀请的经纪人", "筛选", true);
    applyStatusBarColor();
    applyStatusBarStyle();

    employeeId = SPUtils.getInstance(getApplicationContext()).getInt("EMPLOYEE_ID");

    swipeToLoadLayout.setOnLoadMoreListener(this);
    swipeToLoadLayout.setOnRefreshListener(this);
    // Pull-to-refresh is turned off while load-more stays on; onRefresh() below still clears the
    // refreshing state if it is ever set.
    swipeToLoadLayout.setRefreshEnabled(false);

    // Upper bound of the picker's range: the current minute, in the same yyyy-MM-dd HH:mm form as
    // the fixed lower bound.
    SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
    Date curDate = new Date(System.currentTimeMillis());
    String strDate = formatter.format(curDate);

    // Picking a time reloads the list filtered by that time
    datePicker = new CustomDatePicker(this, new CustomDatePicker.ResultHandler() {
      @Override
      public void handle(String time) {
        loadPeopleList(employeeId, time);
      }
    }, "2010-01-01 00:00", strDate);
    datePicker.hideTime();
    datePicker.enableLoop();

    LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
    swipeTarget.setLayoutManager(layoutManager);

    adapter = new MineYaoQingPeopleAdapter(1);
    swipeTarget.setAdapter(adapter);

    adapter.setSelectBaseBeanListener(new SelectBaseBeanListener() {
      @Override
      public void onSelectBaseBean(BaseBean baseBean) {
        // The cast relies on the adapter reporting only MineYaoQingPeopleBean items.
        MineYaoQingPeopleBean bean = (MineYaoQingPeopleBean) baseBean;
        int person_id = bean.getEmployeeId();

        Intent intent = new Intent(getApplicationContext(), JingJiPeoPleActivity.class);
        // The person's id travels as a string under the "data" key.
        intent.putExtra("data", String.valueOf(person_id));
        startActivity(intent);
      }
    });

    // An empty time is sent on the first load, before any filter is picked.
    loadPeopleList(employeeId, "");

    SimpleDateFormat formatter1 = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    currentTime = formatter1.format(new Date());
  }

  @Override
  public final void onRefresh() {
    swipeToLoadLayout.setRefreshing(false);
  }

  @Override
  public final void onLoadMore() {
    // Load-more never requests another page: it shows a no-more-data toast and stops the loading
    // indicator.
    ToastUtils.show(getApplication(), "没有更多数据啦");
    swipeToLoadLayout.setLoadingMore(false);
  }

  @OnClick(R.id.title_tv_bar_second)
  public void onViewClicked() {
    // The picker opens at the time captured in onCreate, not at the last picked time.
    datePicker.show(currentTime);
  }

  /**
   * Each reply replaces the adapter's data as a whole; employeeId and time are the only request
   * parameters, and no page is sent.
   */
  final void loadPeopleList(int employeeId, String time) {
    OkGo.<BaseResponse<List<MineYaoQingPeopleBean>>>post(NetUtils.mineemployeeUrl)
        .params("employeeId", employeeId)
        .params("times", time)
        .execute(new DialogCallback<BaseResponse<List<MineYaoQingPeopleBean>>>(this) {
          @Override
          public void onSuccess(Response<BaseResponse<List<MineYaoQingPeopleBean>>> response) {
            BaseResponse<List<MineYaoQingPeopleBean>> body = response.body();

            int state = body.getState();
            String msg = body.getMessage();

            if (state == 200) {
              List<MineYaoQingPeopleBean> infoList = body.getData();

              // With no items the adapter keeps its previous data; only the list container is
              // hidden and the empty view is shown.
              if (infoList.size() > 0) {
                swipeToLoadLayout.setVisibility(View.VISIBLE);
                ivEmpty.setVisibility(View.GONE);

                adapter.setData(infoList);
              } else {
                swipeToLoadLayout.setVisibility(View.GONE);
                ivEmpty.setVisibility(View.VISIBLE);
              }
            } else {
              // Any state other than 200 also shows the empty view, plus the server's message as a
              // toast.
              swipeToLoadLayout.setVisibility(View.GONE);
              ivEmpty.setVisibility(View.VISIBLE);

              ToastUtils.show(getApplicationContext(), msg);
            }
          }
        });
  }
}
