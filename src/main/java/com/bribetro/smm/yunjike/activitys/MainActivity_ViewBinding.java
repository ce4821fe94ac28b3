/*
 * Connects MainActivity to its layout. The constructor looks up fifteen views in the source view
 * and stores them in the activity's fields. It then attaches a debounced click listener to each of
 * nine views, and every listener forwards to the activity's single onViewClicked(View) handler.
 * The binding keeps its own references to the nine clickable views so that unbind can later detach
 * their listeners. Unbind may be called at most once; it nulls the activity's fields and clears
 * every listener.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.views.CircleLineImageView;
import com.bribetro.smm.yunjike.views.MarqueeView;
import com.bribetro.smm.yunjike.views.MyGridView;
import com.bribetro.smm.yunjike.views.bannerview.LoopViewPager;
import com.song.bribetro.scrollviewrefresh.XScrollView;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the flag that rejects a second unbind call.
   */
  private MainActivity target;

  /**
   * Each view* field holds a view that got a click listener, kept only so unbind can reach it
   * again. Eight of the nine have no matching field in the activity.
   */
  private View viewIvQiangRed;

  private View viewRlZhuanQian;

  private View viewLlUserInfo;

  private View viewRlQuandai;

  private View viewRlYongji;

  private View viewLlAccountMoney;

  private View viewLlTuiJianMoney;

  private View viewLlYaoQinMoney;

  private View viewRlMore;

  @UiThread
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and its listener
    // registration.
    View view;
    // Each required lookup throws, naming the quoted field, if the id is missing from source or
    // the view has another type. A layout change therefore fails here rather than later as a null.
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.looviewpager = Utils.findRequiredViewAsType(source, R.id.looviewpager, "field 'looviewpager'", LoopViewPager.class);
    target.tvGongsiName = Utils.findRequiredViewAsType(source, R.id.tv_gongsi_name, "field 'tvGongsiName'", TextView.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", CircleLineImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvYuE = Utils.findRequiredViewAsType(source, R.id.tv_yu_e, "field 'tvYuE'", TextView.class);
    target.tvTuiJianMoney = Utils.findRequiredViewAsType(source, R.id.tv_tui_jian_money, "field 'tvTuiJianMoney'", TextView.class);
    target.tvYaoQingMoney = Utils.findRequiredViewAsType(source, R.id.tv_yao_qing_money, "field 'tvYaoQingMoney'", TextView.class);
    target.gridviewTop = Utils.findRequiredViewAsType(source, R.id.gridview_top, "field 'gridviewTop'", MyGridView.class);
    target.gridviewBottom = Utils.findRequiredViewAsType(source, R.id.gridview_bottom, "field 'gridviewBottom'", MyGridView.class);
    target.tvQuandaiZhuanMoney = Utils.findRequiredViewAsType(source, R.id.tv_quandai_zhuan_money, "field 'tvQuandaiZhuanMoney'", TextView.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    // iv_qiang_red is both a field and a click target. It is found untyped first and cast
    // separately, and the same instance gets the listener; the description string names both uses
    // for the error message.
    view = Utils.findRequiredView(source, R.id.iv_qiang_red, "field 'ivQiangRed' and method 'onViewClicked'");
    target.ivQiangRed = Utils.castView(view, R.id.iv_qiang_red, "field 'ivQiangRed'", ImageView.class);
    viewIvQiangRed = view;
    // The debouncing listener ignores clicks that arrive before the main thread re-enables it, so
    // a rapid double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All nine listeners call the same handler and pass the clicked view, which is the only
        // thing that tells them apart at the activity.
        target.onViewClicked(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", XScrollView.class);
    // Views bound only for clicks are never stored in the activity; this binding field is the only
    // reference kept.
    view = Utils.findRequiredView(source, R.id.rl_zhuan_qian, "method 'onViewClicked'");
    viewRlZhuanQian = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_user_info, "method 'onViewClicked'");
    viewLlUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_quandai, "method 'onViewClicked'");
    viewRlQuandai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_yongji, "method 'onViewClicked'");
    viewRlYongji = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_account_money, "method 'onViewClicked'");
    viewLlAccountMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tui_jian_money, "method 'onViewClicked'");
    viewLlTuiJianMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yao_qin_money, "method 'onViewClicked'");
    viewLlYaoQinMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_more, "method 'onViewClicked'");
    viewRlMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity target = this.target;
    // A second call fails here because the first one nulls target before doing anything else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields drops the activity's references to views of the torn-down layout.
    target.marqueeView = null;
    target.looviewpager = null;
    target.tvGongsiName = null;
    target.ivImage = null;
    target.tvUserName = null;
    target.tvYuE = null;
    target.tvTuiJianMoney = null;
    target.tvYaoQingMoney = null;
    target.gridviewTop = null;
    target.gridviewBottom = null;
    target.tvQuandaiZhuanMoney = null;
    target.recycler = null;
    target.recyclerView = null;
    target.ivQiangRed = null;
    target.scrollView = null;

    // The anonymous listeners capture the final target parameter. Removing them from the views
    // cuts that link back to the activity, and each view field is then nulled.
    viewIvQiangRed.setOnClickListener(null);
    viewIvQiangRed = null;
    viewRlZhuanQian.setOnClickListener(null);
    viewRlZhuanQian = null;
    viewLlUserInfo.setOnClickListener(null);
    viewLlUserInfo = null;
    viewRlQuandai.setOnClickListener(null);
    viewRlQuandai = null;
    viewRlYongji.setOnClickListener(null);
    viewRlYongji = null;
    viewLlAccountMoney.setOnClickListener(null);
    viewLlAccountMoney = null;
    viewLlTuiJianMoney.setOnClickListener(null);
    viewLlTuiJianMoney = null;
    viewLlYaoQinMoney.setOnClickListener(null);
    viewLlYaoQinMoney = null;
    viewRlMore.setOnClickListener(null);
    viewRlMore = null;
  }
}
