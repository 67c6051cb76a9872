/*
 * Fetches one page of posts as a list response of PostEntity from app/post/list. The page number,
 * size and optional coordinates are fixed at construction and have no setters, so loading the next
 * page needs a new instance.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.PostEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class PostListApi extends BaseApi<GenericListResp<PostEntity>> {

    @ApiParam
    private int pageNum;

    @ApiParam
    private int pageSize;

    /**
     * Optional, unlike pageNum and pageSize, and held as a String just as in PostDetailApi, so the
     * same coordinate strings fit both requests.
     */
    @ApiParam(required = false)
    private String longitude;

    @ApiParam(required = false)
    private String latitude;

    public PostListApi(int pageNum, int pageSize, String longitude, String latitude) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public Flowable<GenericListResp<PostEntity>> build() {
        return createApi(Api.class).of(getUrl("app/post/list"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<PostEntity>> of(@Url String url, @Body RequestBody params);
    }
}
