package com.bribetro.smm.yunjike.adapters;

import android.app.Activity;
import android.view.View;

import com.bribetro.smm.yunjike.beans.QuanDaiBean;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DialogCallback;
import com.lzy.okgo.MyAdd.utils.ToastUtils;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * Handles the loopband list response; state 200 means success, and any other state shows the
 * server message as a toast.
 */
class QuanDaiDanActivity$2 extends DialogCallback<BaseResponse<List<QuanDaiBean>>> {
    final QuanDaiDanActivity activity;

    QuanDaiDanActivity$2(QuanDaiDanActivity activity, Activity context) {
        super(context);
        this.activity = activity;
    }

    @Override
    public final void onSuccess(Response<BaseResponse<List<QuanDaiBean>>> response) {
        BaseResponse<List<QuanDaiBean>> body = response.body();
        int state = body.getState();
        String message = body.getMessage();

        if (state == 200) {
            List<QuanDaiBean> data = body.getData();
            // An empty list shows the empty view and hides the list, and the adapter keeps its
            // previous data.
            if (data.size() > 0) {
                activity.ivEmpty.setVisibility(View.GONE);
                activity.swipeToLoadLayout.setVisibility(View.VISIBLE);
                // The list is swapped in only when at least one item came back.
                activity.adapter.setData(data);
            } else {
                activity.ivEmpty.setVisibility(View.VISIBLE);
                activity.swipeToLoadLayout.setVisibility(View.GONE);
            }
        } else {
            activity.ivEmpty.setVisibility(View.VISIBLE);
            activity.swipeToLoadLayout.setVisibility(View.GONE);
            ToastUtils.show(activity.getApplicationContext(), message);
        }
    }
}
