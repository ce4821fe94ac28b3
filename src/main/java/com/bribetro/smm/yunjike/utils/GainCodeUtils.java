package com.bribetro.smm.yunjike.utils;

import com.bribetro.smm.yunjike.beans.BaseBean;
import com.lzy.okgo.MyAdd.BaseResponse;
import com.lzy.okgo.MyAdd.DataCallBack;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;

/**
 * describe: 获取验证码的网络请求工具类
 */

public class GainCodeUtils {

    /**
     * 获取验证码
     */
    public static void sendCode(String telephone) {
        // Posts the phone number as the "phone" form field to the SMS endpoint.
        PostRequest<BaseResponse<BaseBean>> request =
                OkGo.<BaseResponse<BaseBean>>post(NetUtils.sendSmsUrl)
                        .params("phone",telephone);
        request.execute(new DataCallBack<BaseResponse<BaseBean>>() {
            @Override
            public void onSuccess(Response<BaseResponse<BaseBean>> response) {
            }
        });

    }
}
