/*
 * Connects InfoDetailActivity's twelve view fields to a layout and later detaches them. The
 * constructor looks up each id inside the given root View and assigns the typed result to the
 * matching field in the activity. findRequiredViewAsType throws, with a message naming the field,
 * when an id is absent or the view is not of the requested class. unbind sets the same twelve
 * fields back to null, and it may succeed only once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class InfoDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; it is null afterwards, which is what the guard
   * in unbind checks.
   */
  private InfoDetailActivity target;

  @UiThread
  public InfoDetailActivity_ViewBinding(InfoDetailActivity target, View source) {
    this.target = target;

    // Each field name in the message string matches the activity field being set, so a failed
    // lookup points straight at the @BindView declaration to check.
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    target.tvLocate = Utils.findRequiredViewAsType(source, R.id.tv_locate, "field 'tvLocate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvFenge = Utils.findRequiredViewAsType(source, R.id.tv_fenge, "field 'tvFenge'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.tvMianji = Utils.findRequiredViewAsType(source, R.id.tv_mianji, "field 'tvMianji'", TextView.class);
    target.tvMianjiPingfang = Utils.findRequiredViewAsType(source, R.id.tv_mianji_pingfang, "field 'tvMianjiPingfang'", TextView.class);
    target.tvYusuan = Utils.findRequiredViewAsType(source, R.id.tv_yusuan, "field 'tvYusuan'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvRealMoney = Utils.findRequiredViewAsType(source, R.id.tv_real_money, "field 'tvRealMoney'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InfoDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any repeated unbind call fails at the guard instead
    // of touching the activity again.
    this.target = null;

    // Dropping the references lets the views be collected even if the activity object itself is
    // still reachable.
    target.toobar = null;
    target.tvLocate = null;
    target.tvName = null;
    target.tvPhone = null;
    target.tvFenge = null;
    target.tvFangshi = null;
    target.tvMianji = null;
    target.tvMianjiPingfang = null;
    target.tvYusuan = null;
    target.tvTime = null;
    target.tvRealMoney = null;
    target.llBottom = null;
  }
}
