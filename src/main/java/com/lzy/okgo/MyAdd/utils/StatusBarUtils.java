/*
 * Dark status-bar text. MIUI and Flyme have their own window flags, set here by reflection;
 * other systems use the standard light-status-bar flag (Android M and later).
 */
package com.lzy.okgo.MyAdd.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;

public class StatusBarUtils {

    /**
     * MIUI (Xiaomi) ROM.
     */
    public static boolean isMiui() {
        // Decided by the manufacturer string alone, ignoring case.
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    /**
     * Flyme (Meizu) ROM.
     */
    public static boolean isFlyme() {
        return "Meizu".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static void setMiuiDarkText(Window window) {
        try {
            // This class and field are looked up by name, and when either is absent the lookup
            // throws and the catch leaves the window unchanged.
            Class<?> params = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            int flag = params.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE").getInt(null);
            window.getClass().getMethod("setExtraFlags", int.class, int.class).invoke(window, flag, flag);
        } catch (Exception e) {
        }
    }

    public static void setFlymeDarkText(Window window) {
        try {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Both fields are looked up by name on WindowManager.LayoutParams and may not be
            // public, hence setAccessible. When either is missing, getDeclaredField throws and
            // nothing changes.
            Field dark = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
            Field flags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
            dark.setAccessible(true);
            flags.setAccessible(true);
            // ORs the dark-icon bit into the existing flags, then setAttributes applies the
            // modified params to the window.
            flags.setInt(lp, flags.getInt(lp) | dark.getInt(null));
            window.setAttributes(lp);
        } catch (Exception e) {
        }
    }

    public static void setLightStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            // ORs the flag into the current visibility, so other system UI flags stay set.
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
