/*
 * Fetches one page of followed users: the constructor fixes pageNum and pageSize, build posts them
 * as the JSON body to User USER_FOLLOW_LIST through the nested Retrofit interface, and the
 * Flowable yields a list response of UserFollowEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.UserFollowEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 关注用户 - 关注列表
 */

public class FollowUserListApi extends BaseApi<GenericListResp<UserFollowEntity>> {
    /**
     * Both paging values pass through unchecked, so zero or negative numbers reach the request
     * body as given.
     */
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public FollowUserListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<UserFollowEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.User.USER_FOLLOW_LIST), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<UserFollowEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
