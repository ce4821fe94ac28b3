/*
 * Keeps one Gson instance, created on first use through the holder-class idiom, and reads a
 * JsonReader into a given Type.
 */
package com.lzy.okgo.MyAdd;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;

import java.lang.reflect.Type;

public class Convert {
    private static class GsonHolder{
        private static Gson gson = new Gson();
    }

    public static <T> T fromJson(JsonReader reader, Type type){
        return GsonHolder.gson.fromJson(reader,type);
    }

}
