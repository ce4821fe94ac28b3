/*
 * Binds the activity's views by id and routes clicks on the secondary title view to onViewClicked,
 * then releases those references in unbind. The constructor needs the inflated layout as its
 * source, and unbind may run only once.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;
import com.lzy.okgo.swipeToLoadLayout.SwipeToLoadLayout;

public class JingJiPeoPleActivity_ViewBinding implements Unbinder {
    private JingJiPeoPleActivity target;

    private View viewTitleTvBarSecond;

    @UiThread
    public JingJiPeoPleActivity_ViewBinding(final JingJiPeoPleActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout, naming the field and
        // method in the message. castView then checks that the view is a TextView.
        view = Utils.findRequiredView(source, R.id.title_tv_bar_second, "field 'titleTvBarSecond' and method 'onViewClicked'");
        target.titleTvBarSecond = Utils.castView(view, R.id.title_tv_bar_second, "field 'titleTvBarSecond'", TextView.class);
        // Kept separately so unbind can still remove the click listener after the activity field
        // has been nulled.
        viewTitleTvBarSecond = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one is
        // processed, so a quick double tap does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        target.swipeTarget = Utils.findRequiredViewAsType(source, R.id.swipe_target, "field 'swipeTarget'", RecyclerView.class);
        target.swipeToLoadLayout = Utils.findRequiredViewAsType(source, R.id.swipeToLoadLayout, "field 'swipeToLoadLayout'", SwipeToLoadLayout.class);
        target.ivEmpty = Utils.findRequiredView(source, R.id.iv_empty, "field 'ivEmpty'");
    }

    @Override
    @CallSuper
    public void unbind() {
        JingJiPeoPleActivity target = this.target;
        // A second unbind call fails at once instead of silently doing nothing.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleTvBarSecond = null;
        target.toobar = null;
        target.swipeTarget = null;
        target.swipeToLoadLayout = null;
        target.ivEmpty = null;

        // Removing the listener drops the anonymous listener's reference to the activity.
        viewTitleTvBarSecond.setOnClickListener(null);
        viewTitleTvBarSecond = null;
    }
}
