/*
 * Holds one shared Gson instance in a private static field.
 */
package com.bribetro.smm.yunjike.utils;

import com.google.gson.Gson;

/**
 * describe: Json解析工具类
 */

public class JsonParser {
    private static Gson gson = new Gson();
}
