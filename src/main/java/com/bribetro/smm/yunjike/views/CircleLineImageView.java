/*
 * Clips the image to the largest circle that fits the view and strokes a white ring over it; the
 * path is rebuilt from the current size on each draw.
 */
package com.bribetro.smm.yunjike.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView drawn clipped to a circle, with a thin white line around it (user head picture).
 */
public class CircleLineImageView extends ImageView {
    private final Path path = new Path();
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CircleLineImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(Color.WHITE);
        linePaint.setStrokeWidth(getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Half the shorter side, e.g. a 100x80 view gives a radius of 40.
        float radius = Math.min(cx, cy);
        path.reset();
        path.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip is undone before the ring is drawn, so the ring is not cut by it.
        canvas.save();
        canvas.clipPath(path);
        super.onDraw(canvas);
        canvas.restore();
        // Pulling in by half the stroke keeps the ring inside the circle: radius 40 with a 3px
        // stroke draws at 38.5.
        canvas.drawCircle(cx, cy, radius - linePaint.getStrokeWidth() / 2, linePaint);
    }
}
