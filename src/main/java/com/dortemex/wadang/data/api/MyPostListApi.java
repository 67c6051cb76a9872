/*
 * Fetches one page of posts from the "listByMy" path as a list response of post entities. The page
 * number and size are set in the constructor and sent as a JSON body, so each page needs its own
 * instance.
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

public class MyPostListApi extends BaseApi<GenericListResp<PostEntity>> {
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;


    /**
     * Zero or negative values are not rejected here and are sent exactly as passed.
     */
    public MyPostListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<PostEntity>> build() {
        return createApi(Api.class).of(getUrl("app/post/listByMy"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<PostEntity>> of(@Url String url, @Body RequestBody body);
    }
}
