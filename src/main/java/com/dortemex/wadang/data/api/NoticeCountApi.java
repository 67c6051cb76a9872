/*
 * Asks for notice read counts for a given user id and returns them in a generic response. Unlike
 * the JSON requests, it sends getRequestMap() as form fields, so the map is URL-encoded rather
 * than written as a body.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.NoticeCountEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class NoticeCountApi extends BaseApi<GenericResp<NoticeCountEntity>> {
    @ApiParam
    private int userId;

    public NoticeCountApi(int userId) {
        this.userId = userId;
    }

    @Override
    public Flowable<GenericResp<NoticeCountEntity>> build() {
        // getRequestMap() is used here instead of getJsonBody() because the Retrofit method takes
        // a @FieldMap, not a RequestBody.
        return createApi(Api.class).of(getUrl("app/notice/selectReadNotice"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<NoticeCountEntity>> of(@Url String url, @FieldMap Map<String, Object> map);
    }
}
