/*
 * Binds the views of a BaoBeiActivity layout into the activity's fields and sends clicks on four
 * views to its single onViewClicked method. The constructor runs once on the UI thread with the
 * inflated root. unbind then clears the activity fields and the four click listeners. A second
 * unbind throws, because target is already null by then.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class BaoBeiActivity_ViewBinding implements Unbinder {
  private BaoBeiActivity target;

  /**
   * The four click-target views are kept only so unbind can detach their listeners; the activity
   * has no fields for them.
   */
  private View viewLlFanhui;

  private View viewLlFengge;

  private View viewLlFangshi;

  private View viewTvTijiao;

  @UiThread
  public BaoBeiActivity_ViewBinding(final BaoBeiActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type, so the
    // layout and these field types must stay in step.
    target.tvBeizhu = Utils.findRequiredViewAsType(source, R.id.tv_beizhu, "field 'tvBeizhu'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etLocate = Utils.findRequiredViewAsType(source, R.id.et_locate, "field 'etLocate'", EditText.class);
    target.tvFengge = Utils.findRequiredViewAsType(source, R.id.tv_fengge, "field 'tvFengge'", TextView.class);
    target.tvFangshi = Utils.findRequiredViewAsType(source, R.id.tv_fangshi, "field 'tvFangshi'", TextView.class);
    target.etMianji = Utils.findRequiredViewAsType(source, R.id.et_mianji, "field 'etMianji'", EditText.class);
    target.etYusuan = Utils.findRequiredViewAsType(source, R.id.et_yusuan, "field 'etYusuan'", EditText.class);
    target.etBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'etBeizhu'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_fanhui, "method 'onViewClicked'");
    viewLlFanhui = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled on
    // the main thread, so a fast double tap on any of the four views reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fengge, "method 'onViewClicked'");
    viewLlFengge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fangshi, "method 'onViewClicked'");
    viewLlFangshi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tijiao, "method 'onViewClicked'");
    viewTvTijiao = view;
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
    BaoBeiActivity target = this.target;
    // Guards against a second unbind; the local copy lets the fields below be cleared after
    // this.target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBeizhu = null;
    target.etName = null;
    target.etPhone = null;
    target.etLocate = null;
    target.tvFengge = null;
    target.tvFangshi = null;
    target.etMianji = null;
    target.etYusuan = null;
    target.etBeizhu = null;

    // Listeners are removed before the references are dropped, because each anonymous listener
    // holds the activity.
    viewLlFanhui.setOnClickListener(null);
    viewLlFanhui = null;
    viewLlFengge.setOnClickListener(null);
    viewLlFengge = null;
    viewLlFangshi.setOnClickListener(null);
    viewLlFangshi = null;
    viewTvTijiao.setOnClickListener(null);
    viewTvTijiao = null;
  }
}
