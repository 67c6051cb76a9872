/*
 * Changes a post's content by id through app/post/update/content/info. Price and location fields
 * are changed through PostUpdateNormalApi instead.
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
 * 更新内容信息
 */
public class PostUpdateContentApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private Integer id;

    @ApiParam
    private String content;

    /**
     * Held as one String rather than a list, so any set of images reaches this request already
     * combined by the caller.
     */
    @ApiParam
    private String images;

    public PostUpdateContentApi(Integer id, String content, String images) {
        this.id = id;
        this.content = content;
        this.images = images;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/post/update/content/info"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
