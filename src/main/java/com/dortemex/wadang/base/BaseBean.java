/*
 * Response envelope holding a message, a numeric error code and a payload of type T.
 */
package com.dortemex.wadang.base;

public class BaseBean<T> {

    public String message;
    public int error_code;
    public T data;

    public BaseBean(int code, String data) {
        this.error_code = code;
        this.data = (T) data;
    }
}
