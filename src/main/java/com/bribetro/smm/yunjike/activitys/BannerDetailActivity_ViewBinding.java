/*
 * Looks up BannerDetailActivity's two views in the inflated layout and stores them on the
 * activity. Unbind clears both again.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

/**
 * Binds the toolbar and WebView of BannerDetailActivity; both are required.
 */
public class BannerDetailActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, so a repeated unbind throws.
   */
  private BannerDetailActivity target;

  /**
   * Both lookups throw if their id is missing, which means a layout without toobar or wb fails at
   * bind time.
   */
  @UiThread
  public BannerDetailActivity_ViewBinding(BannerDetailActivity target, View source) {
    this.target = target;

    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.wb = Utils.findRequiredViewAsType(source, R.id.wb, "field 'wb'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BannerDetailActivity target = this.target;
    // The null check makes unbind a one-time operation.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.wb = null;
  }
}
