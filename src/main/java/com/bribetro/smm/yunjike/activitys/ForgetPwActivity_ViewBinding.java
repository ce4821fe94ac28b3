/*
 * Connects ForgetPwActivity's annotated fields to views looked up in the given source view. It
 * also routes taps on four views to the activity's single onViewClicked handler through debouncing
 * listeners. The clickable views are kept in private fields so that unbind can detach their
 * listeners. unbind clears every activity field and the target, and the cleared target makes a
 * second unbind throw.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class ForgetPwActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which also marks the binding as already cleared.
   */
  private ForgetPwActivity target;

  /**
   * These four view references exist only so unbind can remove the click listeners; two of them,
   * the confirm-login and confirm buttons, have no matching field on the activity.
   */
  private View verificationCodeView;

  private View barBackView;

  private View confirmLoginView;

  private View confirmView;

  @UiThread
  public ForgetPwActivity_ViewBinding(final ForgetPwActivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.autTvPhone = Utils.findRequiredViewAsType(source, R.id.aut_tv_phone, "field 'autTvPhone'", AutoCompleteTextView.class);
    target.autTvVercode = Utils.findRequiredViewAsType(source, R.id.aut_tv_vercode, "field 'autTvVercode'", AutoCompleteTextView.class);
    // findRequiredView fails if the id is absent from the layout, and the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_verification_code, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tv_verification_code, "field 'tvVerificationCode'", TextView.class);
    verificationCodeView = view;
    // The debouncing listener collapses rapid repeat taps, so one tap yields one onViewClicked
    // call with the tapped view, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_bar_back, "field 'llBarBack' and method 'onViewClicked'");
    target.llBarBack = Utils.castView(view, R.id.ll_bar_back, "field 'llBarBack'", LinearLayout.class);
    barBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlRanzheng = Utils.findRequiredViewAsType(source, R.id.rl_yanzheng, "field 'rlRanzheng'", RelativeLayout.class);
    target.rlConfirm = Utils.findRequiredViewAsType(source, R.id.rl_confirm, "field 'rlConfirm'", RelativeLayout.class);
    target.autPw1 = Utils.findRequiredViewAsType(source, R.id.aut_pw1, "field 'autPw1'", AutoCompleteTextView.class);
    target.autPw2 = Utils.findRequiredViewAsType(source, R.id.aut_pw2, "field 'autPw2'", AutoCompleteTextView.class);
    // This button is bound only for its click listener; the activity keeps no field for it.
    view = Utils.findRequiredView(source, R.id.tv_confirm_login, "method 'onViewClicked'");
    confirmLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    confirmView = view;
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
    ForgetPwActivity target = this.target;
    // A second unbind throws here rather than failing later on the nulled view references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.autTvPhone = null;
    target.autTvVercode = null;
    target.tvVerificationCode = null;
    target.llTop = null;
    target.llBarBack = null;
    target.rlRanzheng = null;
    target.rlConfirm = null;
    target.autPw1 = null;
    target.autPw2 = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which
    // reference the activity.
    verificationCodeView.setOnClickListener(null);
    verificationCodeView = null;
    barBackView.setOnClickListener(null);
    barBackView = null;
    confirmLoginView.setOnClickListener(null);
    confirmLoginView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
