/*
 * Sends asynchronous form-encoded POST requests through one lazily built OkHttp client with a 5
 * second connect timeout and a 10 second read timeout. postForm turns each top-level key of a JSON
 * object into a form field and queues the call, so its outcome reaches the TextCallBack later.
 */
package com.elsara.net;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpUtils {


    /**
     * Shared by every postForm call and built on the first getClient call.
     */
    static okhttp3.OkHttpClient client = null;

    /**
     * Synchronized so that two threads making their first request at once cannot each build a
     * client.
     */
    private static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new okhttp3.OkHttpClient.Builder()
                    .connectTimeout(5, TimeUnit.SECONDS)
                    .readTimeout(10, TimeUnit.SECONDS)
                    .build();

        }
        return client;
    }


    /**
     * 接受服务器返回的字符串的请求（表单 POST）
     *
     * @param url
     * @param params
     * @param callBack
     */
    public static void postForm(String url, JSONObject params, TextCallBack callBack) {
        okhttp3.OkHttpClient httpClient = getClient();
        okhttp3.FormBody.Builder builder = new okhttp3.FormBody.Builder();
        Iterator<String> iterator = params.keys();
        while (iterator.hasNext()) {
            String key = String.valueOf(iterator.next());
            try {
                // Each value is sent in its toString form, so a nested object or array goes as its
                // JSON text. A key whose lookup fails is logged and skipped, and the other fields
                // are still sent.
                builder.add(key, params.get(key).toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Request request = new Request.Builder().url(url).post(builder.build()).build();
        // enqueue returns at once, and OkHttp then calls onResponse or onFailure on its own worker
        // thread.
        httpClient.newCall(request).enqueue(callBack);
    }

}
