/*
 * Fills UserInfoActivity's toolbar, avatar and two text fields from its layout by id, and wires
 * five clickable views to its onViewClicked(View). The avatar is both a field and a click target,
 * so it is found once as a plain View and then cast to ImageView. unbind() detaches every listener
 * and nulls all references; it works once and throws on a second call.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

/**
 * Binds UserInfoActivity's views and routes the avatar, the two change buttons and the two entries
 * to onViewClicked(View).
 */
public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind(), whose null check turns a repeat call into an exception.
   */
  private UserInfoActivity target;

  /**
   * This and the four view fields below are held only so unbind() can remove their listeners.
   */
  private View viewIvHead;

  private View viewTvChangeName;

  private View viewTvChangePhone;

  private View viewRlModifyPw;

  private View viewRlSuggest;

  @UiThread
  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // The description names both uses, so the error for a missing view mentions the field and the
    // method.
    view = Utils.findRequiredView(source, R.id.iv_head, "field 'ivHead' and method 'onViewClicked'");
    // castView throws if the view under iv_head is not an ImageView.
    target.ivHead = Utils.castView(view, R.id.iv_head, "field 'ivHead'", ImageView.class);
    viewIvHead = view;
    // Debounced, so rapid repeat taps on the avatar do not open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_change_name, "method 'onViewClicked'");
    viewTvChangeName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_phone, "method 'onViewClicked'");
    viewTvChangePhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_modify_pw, "method 'onViewClicked'");
    viewRlModifyPw = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_suggest, "method 'onViewClicked'");
    viewRlSuggest = view;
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
    UserInfoActivity target = this.target;
    // Rejects a second call instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.ivHead = null;
    target.etName = null;
    target.etPhone = null;

    // Each listener captures the activity, so it is removed before the reference to its view is
    // dropped.
    viewIvHead.setOnClickListener(null);
    viewIvHead = null;
    viewTvChangeName.setOnClickListener(null);
    viewTvChangeName = null;
    viewTvChangePhone.setOnClickListener(null);
    viewTvChangePhone = null;
    viewRlModifyPw.setOnClickListener(null);
    viewRlModifyPw = null;
    viewRlSuggest.setOnClickListener(null);
    viewRlSuggest = null;
  }
}
