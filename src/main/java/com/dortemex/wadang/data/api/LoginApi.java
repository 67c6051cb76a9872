/*
 * Logs in with a phone number and code. The constructor stores phone, code and registrationId,
 * build posts all three as the JSON body to User USER_LOGIN through the nested Retrofit interface,
 * and the Flowable yields a GenericResp of LoginEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.LoginEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 登陆
 */
public class LoginApi extends BaseApi<GenericResp<LoginEntity>> {
    @ApiParam
    private String phone;
    @ApiParam
    private String code;
    @ApiParam
    private String registrationId;

    public LoginApi(String phone, String code, String registrationId) {
        this.phone = phone;
        this.code = code;
        this.registrationId = registrationId;
    }

    @Override
    public Flowable<GenericResp<LoginEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.User.USER_LOGIN), getJsonBody());
    }

    public interface Api {
        @POST()
        Flowable<GenericResp<LoginEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
