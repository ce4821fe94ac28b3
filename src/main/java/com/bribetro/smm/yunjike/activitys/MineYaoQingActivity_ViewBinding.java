/*
 * Binds MineYaoQingActivity. Three required views are stored in its fields. tv_share, tv_jinjieren
 * and tv_mingxi have no fields of their own; they get debounced listeners that all call
 * onViewClicked(View). unbind() clears the fields and listeners exactly once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class MineYaoQingActivity_ViewBinding implements Unbinder {
  private MineYaoQingActivity target;

  /**
   * The only references to the three click-only views, kept so unbind() can remove their
   * listeners.
   */
  private View shareView;
  private View peopleView;
  private View detailView;

  @UiThread
  public MineYaoQingActivity_ViewBinding(MineYaoQingActivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.ivEr = Utils.findRequiredViewAsType(source, R.id.iv_er, "field 'ivEr'", ImageView.class);
    target.tvLianjie = Utils.findRequiredViewAsType(source, R.id.tv_lianjie, "field 'tvLianjie'", TextView.class);
    // Each lookup throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_share, "method 'onViewClicked'");
    shareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The activity's switch on the view id decides what each of the three clicks does.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_jinjieren, "method 'onViewClicked'");
    peopleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mingxi, "method 'onViewClicked'");
    detailView = view;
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
    MineYaoQingActivity target = this.target;
    // A second unbind() throws here, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.ivEr = null;
    target.tvLianjie = null;

    // Removing the listeners drops their captured reference to the activity.
    shareView.setOnClickListener(null);
    shareView = null;
    peopleView.setOnClickListener(null);
    peopleView = null;
    detailView.setOnClickListener(null);
    detailView = null;
  }
}
