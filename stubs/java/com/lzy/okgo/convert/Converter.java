package com.lzy.okgo.convert;

import okhttp3.Response;

/** Stand-in for OkGo's Converter: turns the HTTP response into the request's result. */
public interface Converter<T> {
    T convertResponse(Response response) throws Exception;
}
