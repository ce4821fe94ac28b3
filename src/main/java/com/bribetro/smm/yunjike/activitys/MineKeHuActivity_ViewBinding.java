/*
 * Connects MineKeHuActivity's layout views to its fields and forwards clicks on four views to
 * onViewClicked. Each listener is a DebouncingOnClickListener, which drops rapid repeat taps. The
 * constructor runs once per bind, and unbind reverses it by nulling the activity's fields and
 * detaching every listener it set.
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

/**
 * ButterKnife creates this when the activity calls ButterKnife.bind(this).
 */
public class MineKeHuActivity_ViewBinding implements Unbinder {
  private MineKeHuActivity target;
  /**
   * The four clickable views are kept so unbind can remove their listeners.
   */
  private View viewTvFirst;
  private View viewTvSecond;
  private View viewIvBlack;
  private View viewTvMore;

  @UiThread
  public MineKeHuActivity_ViewBinding(final MineKeHuActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. castView then checks that the
    // view is a TextView.
    target.tvFirst = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'"), R.id.tv_first, "field 'tvFirst'", TextView.class);
    viewTvFirst = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSecond = Utils.castView(view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'"), R.id.tv_second, "field 'tvSecond'", TextView.class);
    viewTvSecond = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
    target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    // Bound as a plain View, since the activity only toggles its visibility.
    target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    // iv_black and tv_more have no field in the activity and are looked up only to attach click
    // handling.
    view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
    viewIvBlack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onViewClicked'");
    viewTvMore = view;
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
    MineKeHuActivity target = this.target;
    // A second unbind fails here because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields means a late network callback that touches them after unbinding would hit
    // null.
    target.tvFirst = null;
    target.tvSecond = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.ivEmpty = null;

    // Detaching listeners stops clicks from reaching the activity after unbind.
    viewTvFirst.setOnClickListener(null);
    viewTvFirst = null;
    viewTvSecond.setOnClickListener(null);
    viewTvSecond = null;
    viewIvBlack.setOnClickListener(null);
    viewIvBlack = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;
  }
}
