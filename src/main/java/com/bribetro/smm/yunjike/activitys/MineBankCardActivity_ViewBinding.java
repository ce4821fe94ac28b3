/*
 * Connects MineBankCardActivity to its layout. The constructor fills the activity's four view
 * fields from the source view and routes clicks on the add-card view to the activity's no-argument
 * onViewClicked. Unbind, allowed once, nulls those fields and detaches the listener.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class MineBankCardActivity_ViewBinding implements Unbinder {
  private MineBankCardActivity target;

  private View viewTvAddCard;

  @UiThread
  public MineBankCardActivity_ViewBinding(final MineBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The empty-state view is only shown or hidden, so it is looked up as a plain View with no
    // type check.
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    view = Utils.findRequiredView(source, R.id.tv_add_card, "method 'onViewClicked'");
    viewTvAddCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is not passed on, because the handler takes no arguments; tv_add_card
        // is its only source.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MineBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;

    // Removing the listener drops the view's reference, through the anonymous class, to the
    // captured activity.
    viewTvAddCard.setOnClickListener(null);
    viewTvAddCard = null;
  }
}
