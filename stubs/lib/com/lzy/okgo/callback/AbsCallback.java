// Stand-in for OkGo's AbsCallback: a Callback whose start and finish hooks do nothing.
package com.lzy.okgo.callback;

import com.lzy.okgo.request.base.Request;

public abstract class AbsCallback<T> implements Callback<T> {

    @Override
    public void onStart(Request<T, ? extends Request> request) {
    }

    @Override
    public void onFinish() {
    }
}
