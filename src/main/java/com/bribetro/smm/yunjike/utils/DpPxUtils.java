package com.bribetro.smm.yunjike.utils;

import android.content.Context;

/**
 * dp to pixel conversion with the screen density, rounded to the nearest pixel.
 */
public class DpPxUtils {

    public static int dpToPx(Context context, int dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
