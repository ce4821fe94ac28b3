/*
 * Binds MineYaoQingPeopleActivity. The title-bar text is both stored and wired to the no-argument
 * onViewClicked. The toolbar, list, swipe layout and empty view are stored as required views.
 * unbind() nulls them and removes the single listener, and only once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class MineYaoQingPeopleActivity_ViewBinding implements Unbinder {
  private MineYaoQingPeopleActivity target;

  /**
   * Kept so unbind() can remove the listener on title_tv_bar_second.
   */
  private View titleView;

  @UiThread
  public MineYaoQingPeopleActivity_ViewBinding(MineYaoQingPeopleActivity target, View source) {
    this.target = target;

    View view;
    // Throws with this description if the layout lacks the id, failing at bind time.
    view = Utils.findRequiredView(source, R.id.title_tv_bar_second, "field 'titleTvBarSecond' and method 'onViewClicked'");
    target.titleTvBarSecond = Utils.castView(view, R.id.title_tv_bar_second, "field 'titleTvBarSecond'", TextView.class);
    titleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The clicked view is dropped because the activity's handler takes no argument.
        target.onViewClicked();
      }
    });
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MineYaoQingPeopleActivity target = this.target;
    // Nulling target first makes a repeated unbind() throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTvBarSecond = null;
    target.toobar = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;

    // Removing the listener releases its hold on the activity.
    titleView.setOnClickListener(null);
    titleView = null;
  }
}
