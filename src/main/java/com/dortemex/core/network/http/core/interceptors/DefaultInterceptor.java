/*
 * Fails every request at once when the device reports no network, before OkHttp opens a
 * connection.
 */
package com.dortemex.core.network.http.core.interceptors;

import com.blankj.utilcode.util.NetworkUtils;
import com.dortemex.core.network.http.core.exception.ConnectionException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * 描    述：默认拦截器，无网络时直接以 {@link ConnectionException} 结束请求
 */
public class DefaultInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        if (!NetworkUtils.isConnected()) {
            // This may be thrown from intercept only because ConnectionException is an
            // IOException, which the method declares.
            throw new ConnectionException();
        }
        return chain.proceed(chain.request());
    }
}
