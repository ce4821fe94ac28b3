/*
 * Fills the activity's four view fields from a source view and clears them again on unbind. Each
 * unbind works only once, because it nulls its stored target first.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class QuanPeopleNumberActivity_ViewBinding implements Unbinder {
  private QuanPeopleNumberActivity target;

  @UiThread
  public QuanPeopleNumberActivity_ViewBinding(QuanPeopleNumberActivity target, View source) {
    this.target = target;

    // Required lookups fail at bind time if the layout lacks the id; the typed variant also checks
    // the view's class.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", MyRecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // The empty-state view is used only for visibility, so it stays a plain View with no cast.
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    QuanPeopleNumberActivity target = this.target;
    // A null target means unbind already ran on this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;
  }
}
