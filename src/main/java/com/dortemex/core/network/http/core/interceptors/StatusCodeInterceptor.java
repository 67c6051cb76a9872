/*
 * Lets each request proceed down the OkHttp chain, then turns an unsuccessful response with code
 * 401, 404, 409 or 500 into a StatusCodeException carrying the request URL and the code. Every
 * other response, including errors such as 403 or 502, is returned untouched.
 */
package com.dortemex.core.network.http.core.interceptors;

import com.dortemex.core.network.http.core.exception.StatusCodeException;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描    述：状态码拦截器 对 401 404 409 500 进行拦截
 */
public class StatusCodeInterceptor implements Interceptor {
    public static final int UNAUTHORIZED = 401;
    public static final int NOT_FOUND = 404;
    public static final int CONFLICT = 409;
    public static final int SERVE_ERROR = 500;
    private static ArrayList<Integer> sStatusCodeArray;

    static {
        sStatusCodeArray = new ArrayList<>();
        sStatusCodeArray.add(UNAUTHORIZED);
        sStatusCodeArray.add(NOT_FOUND);
        sStatusCodeArray.add(CONFLICT);
        sStatusCodeArray.add(SERVE_ERROR);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful() && sStatusCodeArray.contains(response.code())) {
            // The caller never receives this response, so its body is closed here to release the
            // connection before the exception is thrown.
            response.close();
            throw new StatusCodeException(response.request().url().toString(), response.code());
        }
        return response;
    }

}
