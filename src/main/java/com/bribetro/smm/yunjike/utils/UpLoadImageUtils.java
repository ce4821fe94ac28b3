package com.bribetro.smm.yunjike.utils;

import android.os.Handler;
import android.os.Message;

import com.google.gson.JsonObject;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;

/**
 * describe: 上传到七牛的工具类
 */

public class UpLoadImageUtils {
    static public void upLoad(Handler handler, String path) {
        // The upload host is a setting, e.g. -Dyunjike.upload=127.0.0.1:8080, with zone0 by default.
        String upload = System.getProperty("yunjike.upload");
        Configuration config = new Configuration.Builder()
                .zone(upload == null ? FixedZone.zone0 : new FixedZone(new String[]{upload})) // 设置空间的区域
                .build();
        final UploadManager uploadManager = new UploadManager(config);
        final int IMAGE_MSG_CODE = 111;
        // The token is fetched even when the path is already a URL, because that check runs only
        // inside this callback.
        OkGo.<String>get(NetUtils.qiniuTokenUrl)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        String json = response.body();
                        // Expects a JSON object whose data member is a string; without that
                        // member, get returns null and getAsString throws.
                        JsonObject asJsonObject = new com.google.gson.JsonParser().parse(json).getAsJsonObject();
                        final String token = asJsonObject.get("data").getAsString();
                        double random = Math.random();
                        // 已是网络地址的直接返回，不再上传
                        if (path.contains("http://") || path.contains("https://")) {
                            Message message = new Message();
                            message.what = IMAGE_MSG_CODE;
                            message.obj = path;
                            handler.sendMessage(message);
                        } else {
                            // Extension including the dot, e.g. "/a/b.jpg" gives ".jpg"; a path
                            // with no dot makes lastIndexOf return -1 and substring throw.
                            String houZhui = path.substring(path.lastIndexOf("."), path.length());
                            // Key is the fixed prefix, current millis, an underscore, the random
                            // double and the extension, e.g. "canada12345_0.5.jpg".
                            final String pathName = "canada" + System.currentTimeMillis() + "_" + random + houZhui;
                            UpCompletionHandler upCompletionHandler = new UpCompletionHandler() {
                                @Override
                                public void complete(String key, ResponseInfo info, JSONObject res) {
                                    // Only a successful upload posts a message; a failure, or a
                                    // JSONException while reading the key, leaves the handler
                                    // without one.
                                    if (info.isOK()) {
                                        String key1;
                                        try {
                                            // Uses the key echoed in the upload response rather
                                            // than pathName.
                                            key1 = res.get("key").toString();
                                            String url = NetUtils.host + key1;
                                            Message message = new Message();
                                            message.what = IMAGE_MSG_CODE;
                                            message.obj = url;
                                            handler.sendMessage(message);
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                            };
                            // Passing null leaves the upload options at their defaults; the result
                            // comes back through upCompletionHandler.
                            uploadManager.put(new File(path), pathName, token, upCompletionHandler, null);
                        }

                    }
                });
    }
}
