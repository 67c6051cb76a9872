/*
 * Posts the order id and a user id to "app/order/hireWorker"; both values come from the
 * constructor, and the reply payload is untyped.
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

public class HireWorkerApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private String orderId;
    /**
     * Not read from UserSpUtils; it is whatever id the caller passes.
     */
    @ApiParam
    private String userId;

    public HireWorkerApi(String orderId, String userId) {
        this.orderId = orderId;
        this.userId = userId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/hireWorker"), getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
