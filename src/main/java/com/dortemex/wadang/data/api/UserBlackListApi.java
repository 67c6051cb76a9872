/*
 * Fetches the current user's blacklist as UserEntity items from app/user/black/list. The user id
 * is read from UserSpUtils in the no-argument constructor and sent in a JSON body.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.UserEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 黑名单列表
 * <p>
 */
public class UserBlackListApi extends BaseApi<GenericListResp<UserEntity>> {

    @ApiParam
    private String userId;

    public UserBlackListApi() {
        // The stored id is captured once as a String at construction, so a list built for one
        // signed-in user keeps that id even if the stored user changes.
        this.userId = UserSpUtils.getUserId() + "";
    }

    @Override
    public Flowable<GenericListResp<UserEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/black/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<UserEntity>> of(@Url String url, @Body RequestBody body);
    }
}
