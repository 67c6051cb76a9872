/*
 * Looks up one user by id. The caller's id goes in a JSON body to app/user/user/selectUserById,
 * and the reply is a GenericResp holding a UserEntity.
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
 * Describe 查询用户信息
 * <p>
 */
public class UserInfoApi extends BaseApi<GenericResp<UserEntity>> {
    /**
     * The id comes from the caller and not from UserSpUtils, so this call can query any user, not
     * only the stored one.
     */
    @ApiParam
    private String selectUserId;

    public UserInfoApi(String selectUserId) {
        this.selectUserId = selectUserId;
    }

    @Override
    public Flowable<GenericResp<UserEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/selectUserById"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<UserEntity>> of(@Url String url, @Body RequestBody body);
    }
}
