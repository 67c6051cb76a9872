// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.core;

/** A failed search; CODE_AMAP_SUCCESS is the code of an answer. */
public class AMapException extends Exception {
    public static final int CODE_AMAP_SUCCESS = 1000;

    private final int errorCode;

    public AMapException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return getMessage();
    }
}
