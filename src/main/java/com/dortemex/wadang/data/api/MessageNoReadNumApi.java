/*
 * Requests unread message numbers from the message home path and returns them in a generic
 * response holding a message count entity. There are no parameters, so the call depends only on
 * the body from getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.AppMessageNumEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MessageNoReadNumApi extends BaseApi<GenericResp<AppMessageNumEntity>> {

    @Override
    public Flowable<GenericResp<AppMessageNumEntity>> build() {
        return createApi(Api.class).of(getUrl("app/app/message/home"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<AppMessageNumEntity>> of(@Url String url, @Body RequestBody body);
    }
}
