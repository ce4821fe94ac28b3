/*
 * Draws the items in rows of text size plus twice the padding, with the current item centred
 * between optional lines and the other rows faded. Touch moves go to turn, which accumulates a
 * pixel offset and steps currentItem once per whole row, and release settles the offset to zero on
 * the nearer row. setCurrentItem notifies the registered listeners whenever the index changes.
 */
package com.elsara.originwheelview.widget.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical wheel of text items: dragging turns it, and on release it settles on the item in the
 * middle. A cyclic wheel wraps around once it has more items than rows.
 */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<OnWheelChangedListener>();
    private List<String> items = new ArrayList<String>();
    private int currentItem;
    private int visibleItems = 5;
    private int itemPadding;
    private int textColor;
    // 0 draws no lines around the middle row
    private int lineColor;
    private boolean cyclic;
    // how far the items are dragged away from currentItem, in pixels
    private float offset;
    private float lastY;

    public WheelView(Context context) {
        super(context);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setItems(List<String> items) {
        this.items = items;
        // Resets to row 0 by writing the field directly, so listeners are not told of this change.
        currentItem = 0;
        offset = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public String getCurrentText() {
        // Returns "" for an empty list. The index is not checked against the list, so callers must
        // keep it in range.
        return items.isEmpty() ? "" : items.get(currentItem);
    }

    public void setCurrentItem(int index) {
        int old = currentItem;
        currentItem = index;
        if (old != index) {
            for (OnWheelChangedListener listener : changingListeners) {
                listener.onChanged(this, old, index);
            }
        }
        invalidate();
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void setTextSize(float px) {
        paint.setTextSize(px);
        requestLayout();
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public void setVisibleItems(int visibleItems) {
        this.visibleItems = visibleItems;
        requestLayout();
    }

    public void setItemPadding(int px) {
        itemPadding = px;
        requestLayout();
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    private int itemHeight() {
        // E.g. 36 px text and 20 px padding give 76 px per row.
        return (int) paint.getTextSize() + 2 * itemPadding;
    }

    private boolean wraps() {
        // With no more items than visible rows, a cyclic wheel behaves like a bounded one.
        return cyclic && items.size() > visibleItems;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), itemHeight() * visibleItems);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = itemHeight();
        float center = getHeight() / 2f;
        if (lineColor != 0) {
            paint.setColor(lineColor);
            canvas.drawLine(0, center - h / 2f, getWidth(), center - h / 2f, paint);
            canvas.drawLine(0, center + h / 2f, getWidth(), center + h / 2f, paint);
        }
        int n = items.size();
        // One row beyond the visible ones is drawn on each side, so rows sliding in during a drag
        // appear. Five visible rows give i from -3 to 3.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (wraps()) {
                // Keeps negative indices in range, e.g. -1 with 10 items gives 9.
                index = (index % n + n) % n;
            } else if (index < 0 || index >= n) {
                continue;
            }
            float y = center + i * h + offset;
            paint.setColor(textColor);
            // setAlpha replaces the colour's own alpha. A row within half a row of the centre is
            // opaque, and the others are faded to 110.
            paint.setAlpha(Math.abs(y - center) < h / 2f ? 255 : 110);
            // Adding 0.35 of the text size moves the baseline down so the text looks vertically
            // centred on y.
            canvas.drawText(items.get(index), getWidth() / 2f, y + paint.getTextSize() * 0.35f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                // Asks the parents not to intercept, so a scrolling container does not take over
                // the drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                turn(event.getY() - lastY);
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // settle on the nearer item
                int h = itemHeight();
                // Example with 40 px rows: offset 25 turns by 15 to reach 40, which steps one row
                // back and leaves offset 0. Offset 15 turns by -15 and stays on the current row.
                turn(Math.abs(offset) > h / 2f ? Math.signum(offset) * h - offset : -offset);
                break;
            default:
                break;
        }
        invalidate();
        return true;
    }

    /**
     * Moves the items by dy pixels (down = earlier items), stepping currentItem for every full row.
     */
    private void turn(float dy) {
        int n = items.size();
        if (n == 0) {
            return;
        }
        int h = itemHeight();
        offset += dy;
        // The integer cast truncates toward zero, so only whole rows step. For example, offset 85
        // with 40 px rows gives 2 steps and leaves 5.
        int steps = (int) (offset / h);
        offset -= steps * h;
        int target = currentItem - steps;
        if (wraps()) {
            target = (target % n + n) % n;
        } else if (target <= 0 || target >= n - 1) {
            target = Math.max(0, Math.min(n - 1, target));
            if (target == 0 && offset > 0 || target == n - 1 && offset < 0) {
                offset = 0;
            }
        }
        setCurrentItem(target);
    }
}
