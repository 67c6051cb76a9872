/*
 * Cancels a follow and has the same shape as FollowUserAddApi: the stored followUserId goes into
 * the getJsonBody result, build posts it to User USER_FOLLOW_REMOVE through the nested Retrofit
 * interface, and the Flowable yields a GenericResp with an Object payload.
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
 * 关注用户 - 删除(取消关注)
 */

public class FollowUserRemoveApi extends BaseApi<GenericResp<Object>> {
    /**
     * Set once by the constructor and not changed anywhere else in this class.
     */
    @ApiParam
    private int followUserId;

    public FollowUserRemoveApi(int followUserId) {
        this.followUserId = followUserId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.User.USER_FOLLOW_REMOVE), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody paramMap);
    }
}
