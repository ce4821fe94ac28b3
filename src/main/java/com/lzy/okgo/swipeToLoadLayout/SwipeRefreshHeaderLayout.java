package com.lzy.okgo.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the pull-down header (child id swipe_refresh_header of SwipeToLoadLayout). The layout
 * calls onPrepare when a pull starts, onMove with the pulled distance, onRelease and onRefresh
 * when a refresh starts, onComplete when it ends, and onReset when the header is back at rest.
 */
public abstract class SwipeRefreshHeaderLayout extends FrameLayout {

    public SwipeRefreshHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public abstract void onReset();

    public abstract void onPrepare();

    public abstract void onMove(int y, boolean isComplete, boolean automatic);

    public abstract void onRelease();

    public abstract void onRefresh();

    public abstract void onComplete();
}
