/*
 * Pull-up load-more and pull-down refresh around the layout's one child, a scrolling list (the
 * target; no layout gives it a header or footer view). Pulling up while the target cannot scroll
 * further down, or down while it cannot scroll further up, moves the target by half the finger
 * distance; releasing it 64dp or more away starts a load-more (refresh) and calls the listener,
 * and the target springs back. The screen ends it with setLoadingMore(false) /
 * setRefreshing(false); until then no new pull starts. Every screen but BrandActivity turns
 * refresh off with setRefreshEnabled(false). BrandActivity calls none of these methods, so on
 * its list both pulls only move the list, and once one has passed 64dp nothing ends it.
 */
package com.lzy.okgo.swipeToLoadLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int IDLE = 0, PULL_REFRESH = 1, REFRESHING = 2, PULL_LOAD = 3, LOADING = 4;

    private View target;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int status = IDLE;
    /** Distance the target is moved down (positive) or up (negative). */
    private int offset;
    private float downY, startY;
    private final int touchSlop;
    private final int trigger;
    private ValueAnimator animator;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        trigger = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        target = getChildAt(0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    /** Ends a refresh; no screen starts one from code. */
    public void setRefreshing(boolean refreshing) {
        if (!refreshing && status == REFRESHING) settle(IDLE);
    }

    /** Ends a load-more; no screen starts one from code. */
    public void setLoadingMore(boolean loadingMore) {
        if (!loadingMore && status == LOADING) settle(IDLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        target.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        setOffset(offset);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
            return false;
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && startDrag(ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (status == PULL_REFRESH) {
                    setOffset(Math.max(0, (int) ((ev.getY() - startY) / 2)));
                } else if (status == PULL_LOAD) {
                    setOffset(Math.min(0, (int) ((ev.getY() - startY) / 2)));
                } else {
                    startDrag(ev.getY());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                break;
        }
        return true;
    }

    /** Starts a pull once the finger has moved past the slop and the target cannot scroll that way. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (status != IDLE || Math.abs(dy) < touchSlop) return false;
        if (dy > 0 && refreshEnabled && !target.canScrollVertically(-1)) {
            status = PULL_REFRESH;
        } else if (dy < 0 && loadMoreEnabled && !target.canScrollVertically(1)) {
            status = PULL_LOAD;
        } else {
            return false;
        }
        if (animator != null) animator.cancel();
        startY = y - offset * 2;
        return true;
    }

    private void release() {
        if (status == PULL_REFRESH && offset >= trigger) {
            settle(REFRESHING);
            if (refreshListener != null) refreshListener.onRefresh();
        } else if (status == PULL_LOAD && -offset >= trigger) {
            settle(LOADING);
            if (loadMoreListener != null) loadMoreListener.onLoadMore();
        } else if (status == PULL_REFRESH || status == PULL_LOAD) {
            settle(IDLE);
        }
    }

    /** Sets the status and moves the target back to rest. */
    private void settle(int newStatus) {
        status = newStatus;
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, 0).setDuration(200);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setOffset((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    private void setOffset(int y) {
        offset = y;
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
    }
}
