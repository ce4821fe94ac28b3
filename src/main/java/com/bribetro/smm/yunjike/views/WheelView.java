package com.bribetro.smm.yunjike.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel picker: a column of rows showing offset rows above and below the selected one.
 * The item list is padded with offset empty rows at each end, so the first and last items can sit
 * in the middle. After a scroll the wheel snaps to the nearest row and reports onSelected with
 * the padded index (item index + offset) and its item.
 */
public class WheelView extends ScrollView {
    private final LinearLayout column;
    private final int itemHeight;
    private final List<String> rows = new ArrayList<>();
    private List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selected = 1;
    private boolean touching;
    private OnWheelViewListener listener;

    private final Runnable settle = new Runnable() {
        @Override
        public void run() {
            int row = Math.round(getScrollY() / (float) itemHeight);
            if (row * itemHeight != getScrollY()) {
                smoothScrollTo(0, row * itemHeight);
                return;
            }
            selected = row + offset;
            if (listener != null) listener.onSelected(selected, rows.get(selected));
        }
    };

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setVerticalScrollBarEnabled(false);
        column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        addView(column);
    }

    public void setItems(List<String> items) {
        this.items = items;
        fill();
    }

    public void setOffset(int offset) {
        this.offset = offset;
        fill();
    }

    /**
     * Selects the item at this index of the list given to setItems.
     */
    public void setSeletion(int position) {
        selected = position + offset;
        scrollTo(0, position * itemHeight);
        paint();
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    private void fill() {
        rows.clear();
        column.removeAllViews();
        for (int i = 0; i < offset; i++) rows.add("");
        rows.addAll(items);
        for (int i = 0; i < offset; i++) rows.add("");
        for (String row : rows) {
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setTextSize(16);
            view.setSingleLine(true);
            view.setText(row);
            column.addView(view, new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, itemHeight));
        }
        selected = offset;
        scrollTo(0, 0);
        paint();
    }

    private void paint() {
        int middle = Math.round(getScrollY() / (float) itemHeight) + offset;
        for (int i = 0; i < column.getChildCount(); i++) {
            ((TextView) column.getChildAt(i)).setTextColor(i == middle ? 0xFF333333 : Color.LTGRAY);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // A selection made before the first layout could not scroll yet.
        if (changed) scrollTo(0, (selected - offset) * itemHeight);
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        paint();
        removeCallbacks(settle);
        if (!touching) postDelayed(settle, 100);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        if (!touching) {
            removeCallbacks(settle);
            postDelayed(settle, 100);
        }
        return super.onTouchEvent(ev);
    }

    public static class OnWheelViewListener {
        public void onSelected(int selectedIndex, String item) {
        }
    }
}
