package com.bribetro.smm.yunjike.adapters;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards debounced clicks on the second title view to the activity.
 */
class QuanDaiDanActivity_ViewBinding$1 extends DebouncingOnClickListener {
    final QuanDaiDanActivity_ViewBinding binding;
    final QuanDaiDanActivity activity;

    QuanDaiDanActivity_ViewBinding$1(QuanDaiDanActivity_ViewBinding binding, QuanDaiDanActivity activity) {
        super();
        this.binding = binding;
        this.activity = activity;
    }

    @Override
    public void doClick(View view) {
        activity.onViewClicked(view);
    }
}
