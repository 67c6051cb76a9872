/*
 * Loads one post as a PostEntity from app/post/detail. It sends the post id together with a
 * longitude and latitude that the caller supplies as strings.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.PostEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class PostDetailApi extends BaseApi<GenericResp<PostEntity>> {

    @ApiParam
    private Integer id;

    /**
     * Marked required = false, unlike id. Like latitude, it is passed as a String rather than a
     * number, so the caller controls its text format.
     */
    @ApiParam(required = false)
    private String longitude;

    @ApiParam(required = false)
    private String latitude;

    public PostDetailApi(Integer id, String longitude, String latitude) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public Flowable<GenericResp<PostEntity>> build() {
        return createApi(Api.class).of(getUrl("app/post/detail"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<PostEntity>> of(@Url String url, @Body RequestBody params);
    }
}
