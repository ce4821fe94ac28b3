/*
 * Connects SplashDetailActivity to its layout: the constructor looks up the toolbar and WebView,
 * writes them into the activity's fields, and sends clicks on the back layout to onViewClicked.
 * unbind undoes this by clearing both fields and the listener. It may run only once per binding.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class SplashDetailActivity_ViewBinding implements Unbinder {
  private SplashDetailActivity target;

  private View backView;

  @UiThread public SplashDetailActivity_ViewBinding(SplashDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class. The string names the field in that error.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_bar_back, "method 'onViewClicked'");
    backView = view;
    // The debouncing listener ignores repeat clicks that arrive before the current one is done, so
    // a double tap does not start MainActivity twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    SplashDetailActivity target = this.target;
    // target is nulled below, so a second unbind call always ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.wb = null;

    // Removing the listener drops the anonymous class's hold on the activity through target.
    backView.setOnClickListener(null);
    backView = null;
  }
}
