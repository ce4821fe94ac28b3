/*
 * Common JSON envelope of every API answer: {state, message, data}. Gson fills the fields;
 * state 200 means success, message is the server's text and data the typed payload.
 */
package com.lzy.okgo.MyAdd;

public class BaseResponse<T> {
    private int state;
    private String message;
    private T data;

    public int getState() {
        return state;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
