/*
 * Posts one order number to app/order/service/pay/cancel through build(). The response data is
 * typed only as Object, so callers get no typed payload back.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 取消支付服务费
 */
public class OrderServicePayCancelApi extends BaseApi<GenericResp<Object>> {


    @ApiParam
    private String orderNo;


    public OrderServicePayCancelApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/service/pay/cancel"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
