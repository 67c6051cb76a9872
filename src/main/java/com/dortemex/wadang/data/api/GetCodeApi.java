/*
 * Asks for a verification code for a phone number. The constructor stores the phone, build posts
 * it as the JSON body to Basic GET_CODE through the nested Retrofit interface, and the Flowable
 * yields a GenericResp with an Object payload.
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
 * 验证码
 */
public class GetCodeApi extends BaseApi<GenericResp<Object>> {
    /**
     * The number is passed on as given; this class does no format check.
     */
    @ApiParam
    private String phone;

    public GetCodeApi(String phone) {
        this.phone = phone;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Basic.GET_CODE), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody paramMap);
    }
}
