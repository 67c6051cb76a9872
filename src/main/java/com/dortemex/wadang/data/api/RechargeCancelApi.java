/*
 * Posts the current user's id and an order number to app/pay/recharge/cancel and returns a
 * Flowable of a response whose data is typed as Object.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 取消支付
 */
public class RechargeCancelApi extends BaseApi<GenericResp<Object>> {
    /**
     * Captured when the instance is created, with the same number-to-String conversion as
     * RechargeApi, so both requests send the id in one format.
     */
    @ApiParam
    private String userId = UserSpUtils.getUserId() + "";
    @ApiParam
    private String orderNo;

    public RechargeCancelApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/pay/recharge/cancel"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
