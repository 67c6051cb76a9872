/*
 * Lets a single request override the client's connect, read and write timeouts. The request
 * carries CONNECT_TIMEOUT, READ_TIMEOUT or WRITE_TIMEOUT headers whose values are milliseconds.
 * Each header that is missing or empty keeps the chain's current value.
 */
package com.dortemex.wadang.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class TimeoutInterceptor implements Interceptor {

    /**
     * 链接超时请求头名称
     */
    public static final String CONNECT_TIMEOUT = "CONNECT_TIMEOUT";
    /**
     * 写入超时请求头名称
     */
    public static final String WRITE_TIMEOUT = "WRITE_TIMEOUT";
    /**
     * 读取超时请求头名称
     */
    public static final String READ_TIMEOUT = "READ_TIMEOUT";

    @Override
    public Response intercept(Chain chain) throws IOException {
        int connectNew = chain.connectTimeoutMillis();
        int readNew = chain.readTimeoutMillis();
        int writeNew = chain.writeTimeoutMillis();

        Request request = chain.request();
        String connectHeader = request.header(CONNECT_TIMEOUT);
        String readHeader = request.header(READ_TIMEOUT);
        String writeHeader = request.header(WRITE_TIMEOUT);


        // A non-numeric value makes Integer.parseInt throw NumberFormatException, which fails the
        // call. For example, a READ_TIMEOUT header of 30000 gives that one request a 30-second
        // read timeout.
        if (!TextUtils.isEmpty(connectHeader)) {
            connectNew = Integer.parseInt(connectHeader);
        }

        if (!TextUtils.isEmpty(readHeader)) {
            readNew = Integer.parseInt(readHeader);
        }

        if (!TextUtils.isEmpty(writeHeader)) {
            writeNew = Integer.parseInt(writeHeader);
        }

        // The with... calls return an adjusted chain for this request only, so the client's
        // configured timeouts stay the same for every other call.
        return chain
                .withConnectTimeout(connectNew, TimeUnit.MILLISECONDS)
                .withReadTimeout(readNew, TimeUnit.MILLISECONDS)
                .withWriteTimeout(writeNew, TimeUnit.MILLISECONDS)
                .proceed(request);
    }
}
