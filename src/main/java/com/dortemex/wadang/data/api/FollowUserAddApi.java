/*
 * Follows one user: the constructor stores followUserId, build resolves User USER_FOLLOW_ADD with
 * getUrl and posts the getJsonBody result through the nested Retrofit interface, and the Flowable
 * carries a GenericResp with an untyped Object payload.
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
 * 关注用户 - 添加
 */

public class FollowUserAddApi extends BaseApi<GenericResp<Object>> {
    /**
     * Because this is an int it is never null, and it holds whatever id the constructor received,
     * zero included.
     */
    @ApiParam
    private int followUserId;

    public FollowUserAddApi(int followUserId) {
        this.followUserId = followUserId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.User.USER_FOLLOW_ADD), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody paramMap);
    }
}
