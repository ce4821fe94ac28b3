package com.elsara.utils;

import android.content.Context;

import java.io.File;

/**
 * Shared paths of the address picker.
 */
public class Global {

    /**
     * File that AddressAndWork fills with the province/city answer and MyGsonParser reads.
     */
    public static String getCache(Context context) {
        return new File(context.getCacheDir(), "pcd.json").getPath();
    }
}
