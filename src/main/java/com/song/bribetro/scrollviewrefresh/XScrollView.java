/*
 * ScrollView with pull-down refresh and (when enabled) pull-up load-more. At inflation its single
 * child is wrapped in a vertical LinearLayout between a header and a footer TextView made here.
 * Pulling down at the top (up at the bottom) grows the header (footer) by half the finger
 * distance; releasing it at 60dp or more starts a refresh (load-more) and calls the listener,
 * otherwise it collapses. stopRefresh / stopLoadMore collapse it again.
 */
package com.song.bribetro.scrollviewrefresh;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class XScrollView extends ScrollView {
    private final TextView header;
    private final TextView footer;
    private final int trigger;
    private final int touchSlop;
    private IXScrollViewListener listener;
    private boolean pullLoadEnable = true;
    private boolean refreshing, loading;
    private float lastY, pullDown, pullUp;

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = tip(context, "下拉刷新");
        footer = tip(context, "上拉加载");
    }

    private static TextView tip(Context context, String text) {
        TextView view = new TextView(context);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setText(text);
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        return view;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(header);
        if (getChildCount() > 0) {
            View content = getChildAt(0);
            removeView(content);
            box.addView(content);
        }
        box.addView(footer);
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
    }

    public void setXScrollViewListener(IXScrollViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
        setPull(header, pullDown = 0, "下拉刷新");
    }

    public void stopLoadMore() {
        loading = false;
        setPull(footer, pullUp = 0, "上拉加载");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getRawY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing && getScrollY() == 0
                && ev.getRawY() - lastY > touchSlop) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getRawY() - lastY) / 2;
                lastY = ev.getRawY();
                if (!refreshing && (pullDown > 0 || (dy > 0 && getScrollY() == 0))) {
                    pullDown = Math.max(0, pullDown + dy);
                    setPull(header, pullDown, pullDown >= trigger ? "释放刷新" : "下拉刷新");
                    return true;
                }
                if (pullLoadEnable && !loading && (pullUp > 0 || (dy < 0 && !canScrollVertically(1)))) {
                    pullUp = Math.max(0, pullUp - dy);
                    setPull(footer, pullUp, pullUp >= trigger ? "释放加载" : "上拉加载");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && pullDown > 0) {
                    refreshing = pullDown >= trigger;
                    setPull(header, pullDown = refreshing ? trigger : 0, refreshing ? "正在刷新" : "下拉刷新");
                    if (refreshing && listener != null) listener.onRefresh();
                }
                if (!loading && pullUp > 0) {
                    loading = pullUp >= trigger;
                    setPull(footer, pullUp = loading ? trigger : 0, loading ? "正在加载" : "上拉加载");
                    if (loading && listener != null) listener.onLoadMore();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Keeps the growing footer in view.
        if (pullUp > 0) scrollTo(0, getChildAt(0).getHeight() - getHeight());
    }

    private static void setPull(TextView view, float height, String text) {
        view.getLayoutParams().height = (int) height;
        view.setText(text);
        view.requestLayout();
    }

    public interface IXScrollViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
