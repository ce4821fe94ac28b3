/*
 * Adapts OkHttp's Callback to two abstract hooks, onSuccess with the body text and onError with a
 * ResponseException, and passes both through a Handler instead of calling them on OkHttp's worker
 * thread. A status of 200 reads the whole body and posts it as message 1. Any other status closes
 * the response and goes through onFailure, which wraps a plain IOException and posts message 0.
 */
package com.elsara.net;

import android.os.Handler;
import android.os.Message;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public abstract class TextCallBack<T> implements Callback {

    /**
     * 请求成功的回调
     *
     * @param text
     */
    protected abstract void onSuccess(String text);
    /**
     * 请求失败的回调
     *
     * @param error
     */
    protected abstract void onError(ResponseException error);

    /**
     * code stays -1 when the exception wraps a transport IOException, and holds the HTTP status
     * when it is built from a response.
     */
    public static class ResponseException extends IOException {
        int code = -1;

        ResponseException(int code) {
            super("code = " + code);
            this.code = code;
        }

        ResponseException(IOException e) {
            super(e);
        }
    }

    /**
     * The no-argument Handler constructor binds it to the Looper of the thread that creates the
     * callback, and the hooks run there. what 0 marks an error and 1 marks a success.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 0:
                    ResponseException exception = (ResponseException) msg.obj;
                    onError(exception);
                    break;
                case 1:
                    String text = (String) msg.obj;
                    onSuccess(text);
                    break;
                default:
                    break;

            }
        }
    };

    @Override
    public void onFailure(Call call, IOException e) {
        // A status failure arrives here already as a ResponseException and keeps its code. Any
        // other IOException is wrapped so that onError always receives the same type.
        if (!(e instanceof ResponseException)) {
            e = new ResponseException(e);
        }
        Message msg = handler.obtainMessage();
        msg.what = 0;
        msg.obj = e;
        handler.sendMessage(msg);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        // Only exactly 200 counts as success. For example, 204 or 301 goes to onError with code
        // 204 or 301.
        if (response.code() == 200) {
            String text = response.body().string();

            Message msg = handler.obtainMessage();
            msg.what = 1;
            msg.obj = text;
            handler.sendMessage(msg);
        } else {
            response.close();
            IOException e = new ResponseException(response.code());
            onFailure(call, e);
        }
    }
}
