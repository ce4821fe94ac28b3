/*
 * ScrollView with pull-down refresh. At inflation its single child is wrapped in a vertical
 * LinearLayout below a header TextView made here. Pulling down at the top grows the header by
 * half the finger distance; releasing it at 60dp or more starts a refresh and calls the
 * listener's onRefresh, otherwise it collapses. stopRefresh collapses it again. There is no
 * pull-up load-more: its only user turns it off, so onLoadMore is never called.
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
    private final int trigger;
    private final int touchSlop;
    private IXScrollViewListener listener;
    private boolean refreshing;
    private float lastY, pullDown;

    public XScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        trigger = (int) (60 * getResources().getDisplayMetrics().density);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        header = new TextView(context);
        header.setGravity(Gravity.CENTER);
        header.setTextColor(Color.GRAY);
        header.setText("下拉刷新");
        header.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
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
        addView(box, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Pull-up load-more is not supported; its only caller passes false. */
    public void setPullLoadEnable(boolean enable) {
    }

    public void setXScrollViewListener(IXScrollViewListener listener) {
        this.listener = listener;
    }

    public void stopRefresh() {
        refreshing = false;
        setPull(pullDown = 0, "下拉刷新");
    }

    /** Nothing to stop: a load-more never starts. */
    public void stopLoadMore() {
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
                    setPull(pullDown, pullDown >= trigger ? "释放刷新" : "下拉刷新");
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!refreshing && pullDown > 0) {
                    refreshing = pullDown >= trigger;
                    setPull(pullDown = refreshing ? trigger : 0, refreshing ? "正在刷新" : "下拉刷新");
                    if (refreshing && listener != null) listener.onRefresh();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setPull(float height, String text) {
        header.getLayoutParams().height = (int) height;
        header.setText(text);
        header.requestLayout();
    }

    public interface IXScrollViewListener {
        void onRefresh();

        void onLoadMore();
    }
}
