package com.lzy.okgo.swipeToLoadLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of ClassicHeaderView, a pull-down header that no layout uses: SwipeToLoadLayout takes no
 * header, so nothing calls these methods.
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
