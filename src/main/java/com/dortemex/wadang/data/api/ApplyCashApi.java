/*
 * Requests a cash withdrawal by posting a form to "app/cash/applyCash" with the account, amounts
 * and code the caller passes, all as strings, plus the user id taken from UserSpUtils. build()
 * returns the call as a Flowable with an untyped Object payload.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.utils.UserSpUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ApplyCashApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String userId = UserSpUtils.getUserId() + "";
    @ApiParam
    private String accountId;
    @ApiParam
    private String cashMoney;
    @ApiParam
    private String serviceCharge;
    @ApiParam
    private String actualMoney;
    @ApiParam
    private String code;

    public ApplyCashApi(String accountId, String cashMoney, String serviceCharge, String actualMoney, String code) {
        this.accountId = accountId;
        this.cashMoney = cashMoney;
        this.serviceCharge = serviceCharge;
        this.actualMoney = actualMoney;
        this.code = code;
    }
    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/cash/applyCash"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }

}
