/*
 * A GridLayoutManager whose horizontal scrolling starts enabled and is switched off by
 * disableHorizontalScroll; no method here turns it back on, and canScrollHorizontally simply
 * reports the flag.
 */
package com.bribetro.smm.yunjike.adapters;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

public class MyGridLayoutManager extends GridLayoutManager {
    private boolean horizontalScrollEnabled = true;

    public MyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public final void disableHorizontalScroll() {
        horizontalScrollEnabled = false;
    }

    @Override
    public boolean canScrollHorizontally() {
        return horizontalScrollEnabled;
    }
}
