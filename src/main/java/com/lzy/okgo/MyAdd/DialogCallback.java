/*
 * Adds a LoadingDialog to DataCallBack, shown when the request starts and dismissed when it
 * finishes. If the activity is null, destroyed or finishing at construction, no dialog is created.
 * The request then runs without one, because both hooks check for null.
 */
package com.lzy.okgo.MyAdd;

import android.app.Activity;

import com.lzy.okgo.request.base.Request;

/**
 * 控制进入加载动画
 */
public abstract class DialogCallback<T> extends DataCallBack<T> {

    private Activity activity;
    private LoadingDialog loadingDialog;

    public DialogCallback(Activity activity) {
        this.activity = activity;
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) {
            return;
        }
        loadingDialog = new LoadingDialog(activity);
    }

    @Override
    public final void onStart(Request<T, ? extends Request> request) {
        super.onStart(request);
        if (loadingDialog != null) {
            loadingDialog.show();
        }

    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }



}
