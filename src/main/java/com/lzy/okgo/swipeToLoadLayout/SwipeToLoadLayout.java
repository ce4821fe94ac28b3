/*
 * Pull-down refresh and pull-up load-more around one scrolling child (id swipe_target, else the
 * first child that is not the header or footer; its canScrollVertically decides when a pull
 * starts). An optional SwipeRefreshHeaderLayout child (id swipe_refresh_header) sits above the
 * target and an optional footer view (id swipe_load_more_footer) below it; dragging moves them
 * together. Pulling down while the target is at its top, or up while it is at its bottom, and
 * releasing past the header's (footer's) height, or 64dp without one, starts a refresh
 * (load-more) and calls the listener. The screen ends it with setRefreshing(false) /
 * setLoadingMore(false).
 */
package com.lzy.okgo.swipeToLoadLayout;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.lzy.okgo.R;

public class SwipeToLoadLayout extends ViewGroup {
    private static final int IDLE = 0, PULL_REFRESH = 1, REFRESHING = 2, PULL_LOAD = 3, LOADING = 4;

    private SwipeRefreshHeaderLayout header;
    private View target;
    private View footer;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private int status = IDLE;
    /** Distance the target is moved down (positive) or up (negative). */
    private int offset;
    private float downY, startY;
    private final int touchSlop;
    private final int defaultTrigger;
    private ValueAnimator animator;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultTrigger = (int) (64 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int id = child.getId();
            if (id == R.id.swipe_refresh_header) {
                header = (SwipeRefreshHeaderLayout) child;
            } else if (id == R.id.swipe_load_more_footer) {
                footer = child;
            } else if (id == R.id.swipe_target || target == null) {
                target = child;
            }
        }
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

    public void setRefreshing(boolean refreshing) {
        if (refreshing && status == IDLE) {
            if (header != null) header.onPrepare();
            startRefresh();
        } else if (!refreshing && status == REFRESHING) {
            if (header != null) header.onComplete();
            reset();
        }
    }

    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore && status == IDLE) {
            startLoadMore();
        } else if (!loadingMore && status == LOADING) {
            reset();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child == target) {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            } else {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        int left = getPaddingLeft();
        int top = getPaddingTop() + offset;
        if (header != null) {
            header.layout(left, top - header.getMeasuredHeight(), left + header.getMeasuredWidth(), top);
        }
        if (target != null) {
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        if (footer != null) {
            int bottom = getMeasuredHeight() - getPaddingBottom() + offset;
            footer.layout(left, bottom, left + footer.getMeasuredWidth(), bottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (target == null) return false;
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
                    if (header != null) header.onMove(offset, false, false);
                } else if (status == PULL_LOAD) {
                    setOffset(Math.min(0, (int) ((ev.getY() - startY) / 2)));
                } else if (target != null) {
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
            if (header != null) header.onPrepare();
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
        if (status == PULL_REFRESH && offset >= (header != null ? header.getMeasuredHeight() : defaultTrigger)) {
            if (header != null) header.onRelease();
            startRefresh();
        } else if (status == PULL_LOAD && -offset >= (footer != null ? footer.getMeasuredHeight() : defaultTrigger)) {
            startLoadMore();
        } else if (status == PULL_REFRESH || status == PULL_LOAD) {
            reset();
        }
    }

    private void startRefresh() {
        status = REFRESHING;
        if (header != null) header.onRefresh();
        scrollTo(header != null ? header.getMeasuredHeight() : 0);
        if (refreshListener != null) refreshListener.onRefresh();
    }

    private void startLoadMore() {
        status = LOADING;
        scrollTo(footer != null ? -footer.getMeasuredHeight() : 0);
        if (loadMoreListener != null) loadMoreListener.onLoadMore();
    }

    private void reset() {
        status = IDLE;
        if (header != null) header.onReset();
        scrollTo(0);
    }

    private void scrollTo(int to) {
        if (animator != null) animator.cancel();
        animator = ValueAnimator.ofInt(offset, to).setDuration(200);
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
        layoutChildren();
    }
}
