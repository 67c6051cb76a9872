/*
 * Reports that work on an order has started by posting the order id to "app/worker/startedWork".
 * The order id is the only input, and the reply payload is untyped.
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

public class OrderStartWorkerApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;

    public OrderStartWorkerApi(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/worker/startedWork"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
