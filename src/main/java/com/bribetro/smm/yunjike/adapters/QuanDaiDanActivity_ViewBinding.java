/*
 * Connects the fields of QuanDaiDanActivity to views found under a source view, and routes clicks
 * on the second title text to the activity's onViewClicked. The constructor looks up and casts
 * each required view and stores the clicked view so unbind can remove its listener later. unbind
 * nulls every bound field and that listener, and it may run only once per binding.
 */
package com.bribetro.smm.yunjike.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.bribetro.smm.yunjike.views.MyRecyclerView;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class QuanDaiDanActivity_ViewBinding implements Unbinder {
    private QuanDaiDanActivity target;

    private View titleTvBarSecondView;

    @UiThread
    public QuanDaiDanActivity_ViewBinding(final QuanDaiDanActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.title_tv_bar_second, "field 'titleTvBarSecond' and method 'onViewClicked'");
        target.titleTvBarSecond = Utils.castView(view, R.id.title_tv_bar_second, "field 'titleTvBarSecond'", TextView.class);
        // Kept because the listener set below must be removed in unbind.
        titleTvBarSecondView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap
        // opens the rules screen only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", MyRecyclerView.class);
        // Bound without a type cast because the field is declared as a plain View.
        target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        QuanDaiDanActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of silently running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTvBarSecond = null;
        target.toobar = null;
        target.swipeTarget = null;
        target.ivEmpty = null;
        target.swipeToLoadLayout = null;

        // Removing the listener drops its reference to the activity.
        titleTvBarSecondView.setOnClickListener(null);
        titleTvBarSecondView = null;
    }
}
