/*
 * Contract for a response exposing its code, success flag and message.
 */
package com.dortemex.core.network.http.api;

public interface IResp {
    String getCode();
    boolean isSuccess();
    String getMessage();
}
