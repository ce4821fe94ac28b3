/*
 * Binds the activity's view fields to views found under a root view, and clears them again on
 * unbind. The constructor looks each id up, checks its type and assigns it; unbind nulls the same
 * five fields.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class VarousMoneyActivity_ViewBinding implements Unbinder {
  private VarousMoneyActivity target;

  @UiThread
  public VarousMoneyActivity_ViewBinding(VarousMoneyActivity activity, View view) {
    this.target = activity;
    // Each lookup fails at bind time if the id is missing or the view is of another class, naming
    // the quoted field in the error.
    activity.toobar = Utils.findRequiredViewAsType(view, R.id.toobar, "field 'toobar'", Toolbar.class);
    activity.titleTvBarSecond = Utils.findRequiredViewAsType(view, R.id.title_tv_bar_second, "field 'titleTvBarSecond'", TextView.class);
    activity.swipeTarget = Utils.findRequiredViewAsType(view, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    activity.swipeToLoadLayout = Utils.findRequiredViewAsType(view, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Declared as a plain View, so no type check is needed.
    activity.ivEmpty = Utils.findRequiredView(view, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    VarousMoneyActivity activity = this.target;
    // Because target is nulled below, a second unbind call throws here.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping target first stops this binding from holding on to the activity.
    this.target = null;
    activity.toobar = null;
    activity.titleTvBarSecond = null;
    activity.swipeTarget = null;
    activity.swipeToLoadLayout = null;
    activity.ivEmpty = null;
  }
}
