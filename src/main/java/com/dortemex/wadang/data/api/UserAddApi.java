/*
 * Creates a user from a phone number and a name. Both are @ApiParam fields, and build() posts them
 * in a JSON body from getJsonBody() to app/user/user/addUser.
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
 * Describe 未注册手机号生成用户
 * <p>
 */
public class UserAddApi extends BaseApi<GenericResp<Object>> {
    /**
     * Both values are stored as given, and the phone number's format is not checked in this class.
     */
    @ApiParam
    private String userPhone;
    @ApiParam
    private String userName;

    public UserAddApi(String userPhone, String userName) {
        this.userPhone = userPhone;
        this.userName = userName;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // The reply is an untyped GenericResp, so the caller cannot read a new user's data from
        // this call's result type.
        return createApi(Api.class).of(getUrl("app/user/user/addUser"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
