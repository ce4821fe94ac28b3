/*
 * Finds OtherConfirmInfoActivity's toolbar, swipe-to-load layout, list and empty-state view by id
 * and stores them in its fields; unbind() nulls them again. Each lookup fails with an exception if
 * the id is missing or the view has another type.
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
 * Binds the views of OtherConfirmInfoActivity by id and clears them on unbind.
 */
public class OtherConfirmInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); a null value marks a binding that is already
   * cleared.
   */
  private OtherConfirmInfoActivity target;

  @UiThread
  public OtherConfirmInfoActivity_ViewBinding(OtherConfirmInfoActivity target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The RecyclerView is looked up under recycler_view, so the layout must carry that id or
    // binding fails.
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'swipeTarget'", RecyclerView.class);
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    OtherConfirmInfoActivity target = this.target;
    // A second unbind() fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.swipeToLoadLayout = null;
    target.swipeTarget = null;
    target.ivEmpty = null;
  }
}
