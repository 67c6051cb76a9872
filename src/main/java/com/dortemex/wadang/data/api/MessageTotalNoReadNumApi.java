/*
 * Requests the total unread message count and returns it as a generic response holding a total
 * count entity. It takes no parameters and differs from the home message request only in its path
 * and its result type.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.AppMessageNumTotalEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MessageTotalNoReadNumApi extends BaseApi<GenericResp<AppMessageNumTotalEntity>> {

    @Override
    public Flowable<GenericResp<AppMessageNumTotalEntity>> build() {
        return createApi(Api.class).of(getUrl("app/app/message/noReadNum"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<AppMessageNumTotalEntity>> of(@Url String url, @Body RequestBody body);
    }
}
