/*
 * Carries an HTTP status and a URL as the message of an IOException.
 */
package com.dortemex.core.network.http.core.exception;

import java.io.IOException;

/**
 * 服务器状态异常: thrown by StatusCodeInterceptor (an interceptor may only throw IOException) for
 * an intercepted HTTP status code of a request URL.
 */
public class StatusCodeException extends IOException {
    public StatusCodeException(String url, int statusCode) {
        // Example: status 500 gives the message "500 " followed by the URL.
        super(statusCode + " " + url);
    }
}
