/*
 * Non-instantiable holder with a private constructor and a static Gson field that starts null.
 */
package com.lzy.okgo.MyAdd;

import com.google.gson.Gson;

public class JsonConvertor {
    private static Gson gson = null;

    private JsonConvertor() {
    }
}
