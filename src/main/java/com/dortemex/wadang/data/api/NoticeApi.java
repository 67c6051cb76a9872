/*
 * Queries the notice and returns it as a generic response holding a single notice entity. There
 * are no parameters, so every instance posts the same body from getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.NoticeEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class NoticeApi extends BaseApi<GenericResp<NoticeEntity>> {
    @Override
    public Flowable<GenericResp<NoticeEntity>> build() {
        return createApi(Api.class).of(getUrl("app/notice/query"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<NoticeEntity>> of(@Url String url, @Body RequestBody body);
    }
}
