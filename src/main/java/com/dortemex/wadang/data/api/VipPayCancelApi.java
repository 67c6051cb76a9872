/*
 * Posts an order number to "app/vip/order/pay/cancel"; the response payload is typed only as
 * Object, so callers get nothing typed back.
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
 * Description:VIP取消支付
 */
public class VipPayCancelApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;

    public VipPayCancelApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/vip/order/pay/cancel"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
    }
}
