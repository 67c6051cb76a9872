/*
 * Sends a post id and an Integer shelve status to app/post/update/shelve and returns a Flowable of
 * a response whose data is typed as Object.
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

public class PostUpdateStatusApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private Integer id;

    /**
     * The caller's status code is passed through unchanged; this class checks no range or allowed
     * values.
     */
    @ApiParam
    private Integer shelveStatus;

    public PostUpdateStatusApi(Integer id, Integer shelveStatus) {
        this.id = id;
        this.shelveStatus = shelveStatus;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/post/update/shelve"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
