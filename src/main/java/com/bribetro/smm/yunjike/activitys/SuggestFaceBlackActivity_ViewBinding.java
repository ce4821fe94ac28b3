/*
 * Connects SuggestFaceBlackActivity to its layout: the constructor fills the toolbar and text
 * field and sends clicks on the submit view to onViewClicked. unbind nulls both fields and removes
 * the listener. A second call throws.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class SuggestFaceBlackActivity_ViewBinding implements Unbinder {
  private SuggestFaceBlackActivity target;

  private View submitView;

  @UiThread public SuggestFaceBlackActivity_ViewBinding(SuggestFaceBlackActivity target, View
      source) {
    this.target = target;

    View view;
    target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
    // Throws if the layout has no et_name view or if that view is not an EditText. This error is
    // raised here, before onCreate can read from the field.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
    submitView = view;
    // Debouncing ignores repeat taps while a click is being handled, so one quick double tap
    // cannot send the same feedback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper public void unbind() {
    SuggestFaceBlackActivity target = this.target;
    // Guards against unbinding twice, because target is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toobar = null;
    target.etName = null;

    // Clears the listener so the view no longer calls into the activity after unbinding.
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
