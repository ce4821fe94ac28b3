/*
 * Connects ChangeAndIssueActivity to its inflated layout. The constructor writes 17 required views
 * into the activity's fields and attaches a debounced click listener to four further views, each
 * of which calls onViewClicked. Unbind nulls those fields, removes the four listeners and throws
 * if it is called a second time.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

/**
 * Binds the views of ChangeAndIssueActivity and routes rl_chang, rl_xuayo, rl_select and tv_login
 * to target.onViewClicked(View).
 */
public class ChangeAndIssueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and that null is what marks the bindings as released.
   */
  private ChangeAndIssueActivity target;

  /**
   * The four clickable views are held only so that their listeners can be removed later; none of
   * them is a field on the activity.
   */
  private View viewRlChang;

  private View viewRlXuayo;

  private View viewRlSelect;

  private View viewTvLogin;

  /**
   * Any id missing from source throws during binding, and the quoted description names the field
   * or method in the error.
   */
  @UiThread
  public ChangeAndIssueActivity_ViewBinding(final ChangeAndIssueActivity target, View source) {
    this.target = target;

    View view;
    // The order of the lookups does not matter; each one is independent of the others.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvChange = Utils.findRequiredViewAsType(source, R.id.tv_change, "field 'tvChange'", TextView.class);
    target.tvXuyao = Utils.findRequiredViewAsType(source, R.id.tv_xuyao, "field 'tvXuyao'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFenge = Utils.findRequiredViewAsType(source, R.id.tv_fenge, "field 'tvFenge'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", TextView.class);
    target.tvMianjiPingfang = Utils.findRequiredViewAsType(source, R.id.tv_mianji_pingfang, "field 'tvMianjiPingfang'", TextView.class);
    target.tvYusuan = Utils.findRequiredViewAsType(source, R.id.tv_yusuan, "field 'tvYusuan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNameSelect = Utils.findRequiredViewAsType(source, R.id.tv_name_select, "field 'tvNameSelect'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    // rl_chang, rl_xuayo, rl_select and tv_login are bound as click targets only, so onViewClicked
    // must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.rl_chang, "method 'onViewClicked'");
    viewRlChang = view;
    // The debouncing listener stops a fast double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_xuayo, "method 'onViewClicked'");
    viewRlXuayo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_select, "method 'onViewClicked'");
    viewRlSelect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called at most once, after which the activity's view fields are null again.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the fields can be cleared through it after this.target is
    // reset.
    ChangeAndIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 17 fields set by the constructor are cleared here.
    target.toobar = null;
    target.etContent = null;
    target.llTop = null;
    target.llBottom = null;
    target.tvChange = null;
    target.tvXuyao = null;
    target.tvName = null;
    target.tvLocate = null;
    target.tvPhone = null;
    target.tvFenge = null;
    target.tvFangshi = null;
    target.tvMianji = null;
    target.tvMianjiPingfang = null;
    target.tvYusuan = null;
    target.tvTime = null;
    target.tvNameSelect = null;
    target.tvRealMoney = null;

    // Removing the listeners drops their references to the activity.
    viewRlChang.setOnClickListener(null);
    viewRlChang = null;
    viewRlXuayo.setOnClickListener(null);
    viewRlXuayo = null;
    viewRlSelect.setOnClickListener(null);
    viewRlSelect = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
