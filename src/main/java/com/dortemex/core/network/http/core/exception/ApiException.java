package com.dortemex.core.network.http.core.exception;

/**
 * Api业务异常: the server answered, but with a business error.
 */
public class ApiException extends RuntimeException {
}
