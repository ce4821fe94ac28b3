/*
 * Binds the activity's views and routes clicks on three views to its onViewClicked method, which
 * tells them apart by view id. The clicked views are kept in private fields so unbind can detach
 * their listeners. Two of them, the card row and the fill-all button, are bound only for clicks
 * and set no activity field. ButterKnife's debouncing listener ignores rapid repeat clicks, so a
 * double tap does not run the handler twice.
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

public class ShenQinTiXianAxtivity_ViewBinding implements Unbinder {
  private ShenQinTiXianAxtivity target;

  /**
   * Kept only so unbind can remove the listener; the same holds for the next two fields.
   */
  private View tvLoginView;

  private View llSlectCardView;

  private View tvAllTixianView;

  @UiThread
  public ShenQinTiXianAxtivity_ViewBinding(final ShenQinTiXianAxtivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankNumber = Utils.findRequiredViewAsType(source, R.id.tv_bank_number, "field 'tvBankNumber'", TextView.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    // tv_login is both a field and a click target, so it is looked up once as a View and then
    // cast.
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Click-only binding; the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.ll_slect_card, "method 'onViewClicked'");
    llSlectCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_tixian, "method 'onViewClicked'");
    tvAllTixianView = view;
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
    ShenQinTiXianAxtivity target = this.target;
    // A second unbind throws, because the target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.tvBank = null;
    target.tvBankNumber = null;
    target.etMoney = null;
    target.tvAllMoney = null;
    target.tvLogin = null;

    // Removing the listeners stops these views from keeping a reference to the activity after
    // unbind.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    llSlectCardView.setOnClickListener(null);
    llSlectCardView = null;
    tvAllTixianView.setOnClickListener(null);
    tvAllTixianView = null;
  }
}
