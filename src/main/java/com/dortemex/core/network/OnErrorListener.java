/*
 * Global callback for failed HTTP requests, registered through CoreNetwork and passed to
 * ApiErrorConsumer, with one method per failure kind, from a generic Throwable down to server
 * status and business API codes.
 */
package com.dortemex.core.network;

import com.dortemex.core.network.http.core.exception.ApiException;
import com.dortemex.core.network.http.core.exception.ConnectionException;
import com.dortemex.core.network.http.core.exception.StatusCodeException;

import java.io.IOException;
import java.net.SocketTimeoutException;

/**
 * HTTP请求全局错误状态监听器<br>
 * 可自行添加<code>errorCode</code>{@link com.dortemex.core.network.CoreNetwork#setOnHttpErrorListener(OnErrorListener, String...)}<br/>
 */
public interface OnErrorListener {

    /**
     * 运行时异常处理{@link Throwable}
     */
    void onException(Throwable result);

    /**
     * 网络连接异常处理{@link ConnectionException}
     */
    void onConnectionException(ConnectionException connectionException);

    /**
     * 服务器状态异常处理{@link StatusCodeException}
     */
    void onStatusCodeException(StatusCodeException statusCodeException);

    /**
     * Api业务异常处理{@link ApiException}
     */
    void onApiException(ApiException apiException);

    /**
     * SocketTimeoutException is itself an IOException, so a timeout fits both this method and
     * onIOException.
     */
    void onSocketTimeoutException(SocketTimeoutException throwable);

    void onIOException(IOException throwable);
}
