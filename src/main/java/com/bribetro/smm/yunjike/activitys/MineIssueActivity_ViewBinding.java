/*
 * Wires MineIssueActivity's bound views and sends clicks on both tabs and on the back icon to
 * onViewClicked. It keeps its own references to the clicked views so that unbind can remove their
 * listeners.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class MineIssueActivity_ViewBinding implements Unbinder {
  private MineIssueActivity target;

  /**
   * These three references exist only so unbind can detach the click listeners; iv_black has no
   * matching field on the activity.
   */
  private View tvFirstView;

  private View tvSecondView;

  private View ivBlackView;

  @UiThread
  public MineIssueActivity_ViewBinding(final MineIssueActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and then cast, because it serves both as the tvFirst field and as
    // a click target; the description names both roles.
    view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
    target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
    tvFirstView = view;
    // A debouncing listener ignores clicks that arrive before the re-enable posted by the first
    // click has run, so a quick double tap triggers only one tab load.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
    target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
    tvSecondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    // Bound only as a click target, so it is found without a cast and without being assigned to a
    // field.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    ivBlackView = view;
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
    MineIssueActivity target = this.target;
    // Bindings can be cleared only once; a second call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirst = null;
    target.tvSecond = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;

    // Listeners are removed through the saved references, because the target's fields are already
    // null and iv_black never had one.
    tvFirstView.setOnClickListener(null);
    tvFirstView = null;
    tvSecondView.setOnClickListener(null);
    tvSecondView = null;
    ivBlackView.setOnClickListener(null);
    ivBlackView = null;
  }
}
