/*
 * Sends a post id and report text to app/post/report/add and returns a Flowable of a response
 * whose data is typed as Object.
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

public class PostReportAddApi extends BaseApi<GenericResp<Object>> {

    /**
     * Both fields here are marked required = false, so unlike the other post requests even the
     * post id is declared optional.
     */
    @ApiParam(required = false)
    private Integer postId;

    @ApiParam(required = false)
    private String content;

    public PostReportAddApi(Integer postId, String content) {
        this.postId = postId;
        this.content = content;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/post/report/add"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
