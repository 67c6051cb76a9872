/*
 * Holds a response's code and message. It reports success only when the code is exactly "200" or
 * "0"; any other code, including null, counts as failure.
 */
package com.dortemex.core.network.http.api;

import java.io.Serializable;

public abstract class BaseResp implements IResp, Serializable {

    private static final long serialVersionUID = 5455325610648663134L;

    private static final String SUCCESS = "200";
    private static final String SUCCESS_ZERO = "0";
    private String code;
    private String msg;

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String message) {
        this.msg = message;
    }

    @Override
    public String getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return msg;
    }

    @Override
    public boolean isSuccess() {
        return SUCCESS.equals(code) || SUCCESS_ZERO.equals(code);
    }
}
