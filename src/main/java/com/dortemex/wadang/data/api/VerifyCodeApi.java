/*
 * Sends one code value to "app/user/user/verifyCode" and returns a response whose payload is typed
 * only as Object.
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
 * Description:验证验证码
 */
public class VerifyCodeApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String code;

    public VerifyCodeApi(String code) {
        this.code = code;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/verifyCode"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
    }
}
