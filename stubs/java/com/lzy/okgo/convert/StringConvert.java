package com.lzy.okgo.convert;

import okhttp3.Response;

/** Stand-in for OkGo's StringConvert: the response body as a string. */
public class StringConvert implements Converter<String> {
    @Override
    public String convertResponse(Response response) throws Exception {
        return response.body() == null ? null : response.body().string();
    }
}
