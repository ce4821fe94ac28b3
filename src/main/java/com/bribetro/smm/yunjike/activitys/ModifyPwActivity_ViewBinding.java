/*
 * Connects ModifyPwActivity to its layout. The constructor looks up the toolbar and the three
 * password fields by id, stores them in the activity's fields, and routes clicks on the login
 * button through a debouncing listener to onViewClicked. unbind reverses this by nulling those
 * fields and detaching the listener.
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

public class ModifyPwActivity_ViewBinding implements Unbinder {
    private ModifyPwActivity target;

    /**
     * Kept only so unbind can remove the click listener it set.
     */
    private View loginView;

    @UiThread
    public ModifyPwActivity_ViewBinding(final ModifyPwActivity target, View source) {
        this.target = target;

        View view;
        target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.etOlderPw = Utils.findRequiredViewAsType(source, R.id.et_older_pw, "field 'etOlderPw'", EditText.class);
        target.etNewPw = Utils.findRequiredViewAsType(source, R.id.et_new_pw, "field 'etNewPw'", EditText.class);
        target.etAgainPw = Utils.findRequiredViewAsType(source, R.id.et_again_pw, "field 'etAgainPw'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_login, "method 'onViewClicked'");
        loginView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPwActivity target = this.target;
        // Bindings can be cleared only once; a second call throws instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobar = null;
        target.etOlderPw = null;
        target.etNewPw = null;
        target.etAgainPw = null;

        loginView.setOnClickListener(null);
        loginView = null;
    }
}
