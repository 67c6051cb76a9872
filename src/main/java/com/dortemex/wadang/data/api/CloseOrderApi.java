/*
 * Closes one order by posting its id as a form field to "app/order/closeOrder". The only input is
 * the order id given to the constructor, and the reply payload is left untyped.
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

public class CloseOrderApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;

    public CloseOrderApi(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // build() reads no field itself; the form body is whatever getRequestMap() returns.
        return createApi(Api.class).of(getUrl("app/order/closeOrder"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
