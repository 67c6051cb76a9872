/*
 * build() sends a post id to app/post/delete and emits a response whose data is typed as Object.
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

public class PostDeleteApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private Integer id;

    public PostDeleteApi(Integer id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // Identical to PostApplyCancelApi apart from this path, so a change to one request shape
        // may need the same change in the other.
        return createApi(Api.class).of(getUrl("app/post/delete"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
