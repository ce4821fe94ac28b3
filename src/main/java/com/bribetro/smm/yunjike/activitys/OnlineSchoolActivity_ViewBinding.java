/*
 * Connects OnlineSchoolActivity to its layout. The constructor looks up the toolbar by id and
 * attaches a debouncing click listener to each of three image buttons. Every listener forwards the
 * clicked view to the same onViewClicked, which tells them apart by id. unbind clears the toolbar
 * field and detaches all three listeners, and it throws if the bindings were already cleared.
 */
package com.bribetro.smm.yunjike.activitys;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bribetro.smm.yunjike.R;

public class OnlineSchoolActivity_ViewBinding implements Unbinder {
    private OnlineSchoolActivity target;

    /**
     * Each button view is kept so unbind can detach its listener later.
     */
    private View shareView;

    private View jiQiaoView;

    private View companyView;

    @UiThread
    public OnlineSchoolActivity_ViewBinding(final OnlineSchoolActivity target, View source) {
        this.target = target;

        View view;
        target.toobar = Utils.findRequiredViewAsType(source, R.id.toobar, "field 'toobar'", Toolbar.class);
        // All three buttons share one handler and differ only in the view passed to it.
        view = Utils.findRequiredView(source, R.id.iv_video_share, "method 'onViewClicked'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_ji_qiao, "method 'onViewClicked'");
        jiQiaoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_gongsi, "method 'onViewClicked'");
        companyView = view;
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
        OnlineSchoolActivity target = this.target;
        // A second unbind finds target already null and throws rather than repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toobar = null;

        shareView.setOnClickListener(null);
        shareView = null;
        jiQiaoView.setOnClickListener(null);
        jiQiaoView = null;
        companyView.setOnClickListener(null);
        companyView = null;
    }
}
