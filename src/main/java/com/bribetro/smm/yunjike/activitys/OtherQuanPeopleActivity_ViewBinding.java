/*
 * Connects OtherQuanPeopleActivity's four @BindView fields to its layout's views by id and nulls
 * them in unbind(). Each lookup throws if the id is missing or the view is of another type. Here
 * the list is found under swipe_target.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

/**
 * Binds OtherQuanPeopleActivity's toolbar, list, swipe layout and empty view; all are required.
 */
public class OtherQuanPeopleActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(); the null value rejects a second unbind().
   */
  private OtherQuanPeopleActivity target;

  @UiThread
  public OtherQuanPeopleActivity_ViewBinding(OtherQuanPeopleActivity target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // The cast to RecyclerView is checked, so a different view under swipe_target makes binding
    // fail.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherQuanPeopleActivity target = this.target;
    // Throws on a repeat call rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;
  }
}
