/*
 * Connects AddBankCardActivity to its inflated layout. The constructor finds every required view,
 * writes it into the activity's fields and attaches click listeners to three of them. Unbind later
 * reverses all of this, and it may run only once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

/**
 * Binds AddBankCardActivity's form and routes the bank, city and submit views to onViewClicked(View).
 */
public class AddBankCardActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind call is detected.
   */
  private AddBankCardActivity target;

  /**
   * The three clickable views are kept here so that unbind can remove their listeners.
   */
  private View viewEtBank;

  private View viewTvCity;

  private View viewTvLogin;

  /**
   * Each findRequired call throws if its id is absent from source, and the quoted description
   * names the field or method in that error.
   */
  @UiThread
  public AddBankCardActivity_ViewBinding(final AddBankCardActivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.etCardName = Utils.findRequiredViewAsType(source, R.id.et_card_name, "field 'etCardName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    // et_bank is both a bound field and a click target, so it is looked up once and then cast to
    // EditText.
    view = Utils.findRequiredView(source, R.id.et_bank, "field 'etBank' and method 'onViewClicked'");
    target.etBank = Utils.castView(view, R.id.et_bank, "field 'etBank'", EditText.class);
    viewEtBank = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    viewTvCity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etCardBank = Utils.findRequiredViewAsType(source, R.id.et_card_bank, "field 'etCardBank'", EditText.class);
    // tv_login is bound only as a click target and is never stored as a field on the activity.
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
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
    // The target is copied into a local before the field is cleared, so the view fields can still
    // be nulled through it.
    AddBankCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.etCardName = null;
    target.etCardNo = null;
    target.etBank = null;
    target.tvCity = null;
    target.etCardBank = null;

    // Removing the listeners drops the anonymous classes that hold the activity, so the views no
    // longer keep it alive.
    viewEtBank.setOnClickListener(null);
    viewEtBank = null;
    viewTvCity.setOnClickListener(null);
    viewTvCity = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
