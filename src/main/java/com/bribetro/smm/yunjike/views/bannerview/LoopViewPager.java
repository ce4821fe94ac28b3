package com.bribetro.smm.yunjike.views.bannerview;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager that, after autoLoop(true), moves to the next page every 3 seconds and from the last
 * page back to the first. The loop pauses while the view is detached from its window.
 */
public class LoopViewPager extends ViewPager {
    private static final long INTERVAL = 3000;
    private boolean loop;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, INTERVAL);
        }
    };

    public LoopViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void autoLoop(boolean loop) {
        this.loop = loop;
        removeCallbacks(next);
        if (loop) postDelayed(next, INTERVAL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        autoLoop(loop);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(next);
        super.onDetachedFromWindow();
    }
}
