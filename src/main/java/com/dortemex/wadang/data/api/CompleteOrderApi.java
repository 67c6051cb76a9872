/*
 * Posts a single order id as a form field to "app/order/confirmOrder" and returns the untyped
 * reply as a Flowable. The class keeps no state beyond that id.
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

/**
 * describe：完成订单<br/>
 */
public class CompleteOrderApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;

    public CompleteOrderApi(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/confirmOrder"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
