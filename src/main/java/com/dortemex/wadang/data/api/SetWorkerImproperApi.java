/*
 * Sends the order id, improperId and user id supplied by the caller as form fields to
 * "app/order/setWorkerImproper", and returns the untyped reply.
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

public class SetWorkerImproperApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;
    @ApiParam
    private String improperId;
    /**
     * Given by the caller rather than read from UserSpUtils, so it can differ from the id stored
     * there. The constructor applies no checks to any of the three values.
     */
    @ApiParam
    private String userId;


    public SetWorkerImproperApi(String orderId, String improperId, String userId) {
        this.orderId = orderId;
        this.improperId = improperId;
        this.userId = userId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/setWorkerImproper"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
