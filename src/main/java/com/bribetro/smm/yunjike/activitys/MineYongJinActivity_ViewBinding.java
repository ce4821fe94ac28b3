/*
 * Looks up MineYongJinActivity's toolbar and total-amount TextView by id and stores them in its
 * fields. It then wires four clickable views to the activity's onViewClicked(View), which tells
 * them apart by the view passed in. Each lookup is required and fails with an exception if the id
 * is missing, so the constructor needs the activity's layout to be in place. unbind() undoes all
 * of this exactly once: it drops the listeners and every reference, and a second call throws.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

/**
 * Binds MineYongJinActivity's views and routes its four entries to onViewClicked(View).
 */
public class MineYongJinActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind() can reach the activity's fields; it becomes null after unbind(), and
   * that null is how a repeat call is detected.
   */
  private MineYongJinActivity target;

  /**
   * Kept, like the three view fields below, only so unbind() can detach the listener set on it.
   */
  private View viewTvTixian;

  private View viewLlYuE;

  private View viewLlShouYi;

  private View viewLlTiXianHis;

  @UiThread
  public MineYongJinActivity_ViewBinding(final MineYongJinActivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_tixian, "method 'onViewClicked'");
    viewTvTixian = view;
    // ButterKnife's debouncing listener, so a quick double tap produces a single onViewClicked
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yu_e, "method 'onViewClicked'");
    viewLlYuE = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shou_yi, "method 'onViewClicked'");
    viewLlShouYi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ti_xian_his, "method 'onViewClicked'");
    viewLlTiXianHis = view;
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
    // Copied to a local before the field is nulled, so the clearing below still reaches the
    // activity.
    MineYongJinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.tvAllMoney = null;

    // Each listener captures the activity, so removing them stops a view that outlives the binding
    // from keeping the activity reachable.
    viewTvTixian.setOnClickListener(null);
    viewTvTixian = null;
    viewLlYuE.setOnClickListener(null);
    viewLlYuE = null;
    viewLlShouYi.setOnClickListener(null);
    viewLlShouYi = null;
    viewLlTiXianHis.setOnClickListener(null);
    viewLlTiXianHis = null;
  }
}
