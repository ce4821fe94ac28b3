/*
 * Sets JiQiaoActivity's four view fields from a root View and clears them on unbind. Toolbar,
 * RecyclerView and SwipeToLoadLayout are looked up with a type check, while ivEmpty is looked up
 * as a plain View. Any missing id makes the constructor throw, and a second unbind throws
 * IllegalStateException.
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

public class JiQiaoActivity_ViewBinding implements Unbinder {
  private JiQiaoActivity target;

  @UiThread
  public JiQiaoActivity_ViewBinding(JiQiaoActivity target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // findRequiredView only checks that the id exists; any View subclass fits, because the field
    // is typed as View.
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    JiQiaoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target first makes a repeated call stop at the guard above.
    this.target = null;

    target.toobar = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;
  }
}
