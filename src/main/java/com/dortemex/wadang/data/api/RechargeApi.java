/*
 * Requests a recharge payment for the current user. The amount comes from the constructor and the
 * user id from UserSpUtils, and build() posts both to app/pay/recharge for a RechargeEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.RechargeEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 申请支付
 */
public class RechargeApi extends BaseApi<GenericResp<RechargeEntity>> {
    /**
     * String concatenation turns the numeric id into text, so 42 becomes "42". The id is read
     * once, when the instance is created.
     */
    @ApiParam
    private String userId = UserSpUtils.getUserId() + "";
    /**
     * Kept as a String, so the amount reaches the request in the caller's own formatting, for
     * example "10.50".
     */
    @ApiParam
    private String money;

    public RechargeApi(String money) {
        this.money = money;
    }

    @Override
    public Flowable<GenericResp<RechargeEntity>> build() {
        return createApi(Api.class).of(getUrl("app/pay/recharge"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<RechargeEntity>> of(@Url String url, @Body RequestBody params);
    }
}
