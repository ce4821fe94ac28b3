// Stand-in for OkGo's GetRequest: sends a plain GET to the URL.
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

public class GetRequest<T> extends Request<T, GetRequest<T>> {

    public GetRequest(String url) {
        super(url);
    }

    @Override
    protected okhttp3.Request build() {
        return new okhttp3.Request.Builder().url(url).build();
    }
}
