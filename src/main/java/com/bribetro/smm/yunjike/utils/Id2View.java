/*
 * Renders a view off screen into a Bitmap at a fixed 200dp width and a height capped by the
 * argument.
 */
package com.bribetro.smm.yunjike.utils;

import android.graphics.Bitmap;
import android.view.View;

/**
 * describe: View 转 Bitmap
 */

public class Id2View {
    public static Bitmap viewToBitmap(View view, int height) {
        // 200dp converted to pixels with rounding; at density 2.0 this gives (int) 400.5 = 400 px.
        int width = (int) (200 * view.getContext().getResources().getDisplayMetrics().density + 0.5f);
        view.layout(0, 0, width, height);
        int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST);
        // Width is forced exactly, while height may shrink to the content but never exceed the
        // given height.
        view.measure(widthSpec, heightSpec);
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        view.setDrawingCacheBackgroundColor(0x000000);
        Bitmap drawingCache = view.getDrawingCache();
        // Copies the drawing cache into a new bitmap before returning it.
        return Bitmap.createBitmap(drawingCache, 0, 0, drawingCache.getWidth(), drawingCache.getHeight());
    }
}
