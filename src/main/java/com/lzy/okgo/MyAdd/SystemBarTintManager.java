/*
 * KitKat status-bar tint: makes the status bar translucent and lays a coloured view of the
 * status bar's height over the top of the decor view.
 */
package com.lzy.okgo.MyAdd;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class SystemBarTintManager {
    private final Activity activity;
    private View statusBarView;

    public SystemBarTintManager(Activity activity) {
        this.activity = activity;
    }

    /**
     * Enables the tint; call before setStatusBarTintColor(int).
     */
    public void enableStatusBarTint() {
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
        statusBarView = new View(activity);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(statusBarView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.TOP));
    }

    public void setStatusBarTintColor(int color) {
        statusBarView.setBackgroundColor(color);
    }
}
