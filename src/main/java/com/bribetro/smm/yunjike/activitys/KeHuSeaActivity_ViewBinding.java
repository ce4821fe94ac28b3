/*
 * Binds KeHuSeaActivity's two tab labels, list, swipe layout and empty view. Clicks on both tabs
 * and the back icon go to the single onViewClicked(View) handler, which receives the clicked view
 * so it can switch on its id. unbind clears the fields and all three listeners, and may run only
 * once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class KeHuSeaActivity_ViewBinding implements Unbinder {
    private KeHuSeaActivity target;

    private View viewTvFirst;
    private View viewTvSecond;
    private View viewIvBlack;

    @UiThread
    public KeHuSeaActivity_ViewBinding(final KeHuSeaActivity target, View source) {
        this.target = target;

        View view;
        // A missing id throws at bind time, with the quoted field and method names in the message.
        view = Utils.findRequiredView(source, R.id.tv_first, "field 'tvFirst' and method 'onViewClicked'");
        target.tvFirst = Utils.castView(view, R.id.tv_first, "field 'tvFirst'", TextView.class);
        // Each clicked view is kept in its own field so unbind can detach its listener after the
        // activity reference is gone.
        viewTvFirst = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_second, "field 'tvSecond' and method 'onViewClicked'");
        target.tvSecond = Utils.castView(view, R.id.tv_second, "field 'tvSecond'", TextView.class);
        viewTvSecond = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
        // iv_black has no field on the activity; it is looked up only to attach the click
        // listener.
        view = Utils.findRequiredView(source, R.id.iv_black, "method 'onViewClicked'");
        viewIvBlack = view;
        // As with the tabs, the debouncing listener ignores a repeat click that arrives before the
        // previous one is processed, so a quick double tap on back reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        KeHuSeaActivity target = this.target;
        // A second unbind throws instead of clearing everything twice.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvFirst = null;
        target.tvSecond = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.ivEmpty = null;

        // Detaching the three listeners drops their references to the activity, which the
        // anonymous classes captured as target.
        viewTvFirst.setOnClickListener(null);
        viewTvFirst = null;
        viewTvSecond.setOnClickListener(null);
        viewTvSecond = null;
        viewIvBlack.setOnClickListener(null);
        viewIvBlack = null;
    }
}
