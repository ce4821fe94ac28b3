/*
 * ButterKnife binding that fills LoginActivity's two AutoCompleteTextView fields and sends clicks
 * on tv_wanji_pw and tv_login to onViewClicked through DebouncingOnClickListener. The constructor
 * does every lookup, and unbind clears them once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * The clickable views are kept only so that unbind can detach the listeners set on them.
   */
  private View forgetPwView;

  private View loginView;

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.autTvPhone = Utils.findRequiredViewAsType(source, R.id.aut_tv_phone, "field 'autTvPhone'", AutoCompleteTextView.class);
    target.autTvPw = Utils.findRequiredViewAsType(source, R.id.aut_tv_pw, "field 'autTvPw'", AutoCompleteTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wanji_pw, "method 'onViewClicked'");
    forgetPwView = view;
    // Both listeners pass the clicked view along unchanged, so onViewClicked tells the two apart
    // by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    loginView = view;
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
    LoginActivity target = this.target;
    // A second unbind throws here because the first one set target to null, so unbind can run only
    // once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autTvPhone = null;
    target.autTvPw = null;

    forgetPwView.setOnClickListener(null);
    forgetPwView = null;
    loginView.setOnClickListener(null);
    loginView = null;
  }
}
