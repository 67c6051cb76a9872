/*
 * Posts a worker dismissal for an order to "app/order/fireWorker". It sends the order id, the
 * fireId and the user id, all supplied by the caller, and returns the untyped reply.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class FireWorkerApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;
    @ApiParam
    private String fireId;
    /**
     * Passed in rather than read from UserSpUtils, so it need not match the id stored there; the
     * constructor does no null or empty check on any of the three values.
     */
    @ApiParam
    private String userId;


    public FireWorkerApi(String orderId, String fireId, String userId) {
        this.orderId = orderId;
        this.fireId = fireId;
        this.userId = userId;
    }


    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/fireWorker"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
