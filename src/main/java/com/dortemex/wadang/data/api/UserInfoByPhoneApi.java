/*
 * Looks up one user by phone number. The number is posted in a JSON body to
 * app/user/user/selectByPhone, and the reply is a GenericResp holding a UserEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.UserEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 按手机号查询用户信息
 * <p>
 */
public class UserInfoByPhoneApi extends BaseApi<GenericResp<UserEntity>> {
    /**
     * The phone number is stored exactly as passed, with no trimming or format check in this
     * class.
     */
    @ApiParam
    private String userPhone;

    public UserInfoByPhoneApi(String userPhone) {
        this.userPhone = userPhone;
    }

    @Override
    public Flowable<GenericResp<UserEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/selectByPhone"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<UserEntity>> of(@Url String url, @Body RequestBody body);
    }
}
