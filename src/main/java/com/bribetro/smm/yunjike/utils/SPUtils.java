/*
 * Wraps the private "setting" SharedPreferences file behind a lazily created singleton with typed
 * get, put and remove calls. Every write uses commit, which returns only after the value is
 * written, and missing keys read as 0, null or false.
 */
package com.bribetro.smm.yunjike.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * describe: SharePreferences 工具类
 */

public class SPUtils {

    private static SPUtils instance = null;
    private SharedPreferences preferences;

    private SPUtils(Context context) {
        preferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public static SPUtils getInstance(Context context) {
        // The context from the first call creates the instance; contexts passed to later calls are
        // ignored.
        if (instance == null) {
            instance = new SPUtils(context);
        }
        return instance;
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).commit();
    }

    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public String getString(String key) {
        return preferences.getString(key, null);
    }

    public void remove(String key) {
        preferences.edit().remove(key).commit();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).commit();
    }


    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).commit();
    }

    public boolean getBoolean(String key) {
        return preferences.getBoolean(key, false);
    }

}
