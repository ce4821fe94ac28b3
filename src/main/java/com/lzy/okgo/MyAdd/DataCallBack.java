/*
 * Parses an OkGo response body as JSON into a BaseResponse. The target type is read at runtime
 * from the subclass's declared generic superclass. It must be a parameterized BaseResponse, such
 * as BaseResponse<X>; otherwise an IllegalStateException is thrown.
 */
package com.lzy.okgo.MyAdd;

import com.google.gson.stream.JsonReader;
import com.lzy.okgo.callback.AbsCallback;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

/**
 * 数据类型callback不带后续业务的
 */

public abstract class DataCallBack <T> extends AbsCallback<T> {
    @Override
    public final T convertResponse(Response response) {
        // This takes the first type argument of the immediate superclass of the runtime class. It
        // is only concrete when a subclass fixes it, for example new
        // DataCallBack<BaseResponse<X>>(){}. A bare type variable fails the check below.
        Type type = ((ParameterizedType) this.getClass().getGenericSuperclass()).getActualTypeArguments()[0];

        if(!(type instanceof ParameterizedType))
            throw  new IllegalStateException("没有填写泛型参数");

        JsonReader jsonReader = new JsonReader(response.body().charStream());
        ParameterizedType parameterizedType = (ParameterizedType) type;
        if(parameterizedType.getRawType() != BaseResponse.class){
            response.close();
            throw  new IllegalStateException("基类错误无法解析!");
        }

        // The JSON is parsed with the full parameterized type, so the inner data of
        // BaseResponse<X> is built as X.
        BaseResponse baseResponse = Convert.fromJson(jsonReader,type);
        if(baseResponse.getState()==200){
            response.close();
        }else if(baseResponse.getState()==200){
            response.close();
            throw  new IllegalStateException("服务端接口错误");
        }else {                                      //其他错误暂归此
            response.close();
        }
        return (T)baseResponse;
    }


}
