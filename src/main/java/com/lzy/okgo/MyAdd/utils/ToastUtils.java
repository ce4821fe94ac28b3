/*
 * Static helper that builds a short-duration Toast with the message and shows it at once.
 */
package com.lzy.okgo.MyAdd.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a short toast.
 */
public class ToastUtils {

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
