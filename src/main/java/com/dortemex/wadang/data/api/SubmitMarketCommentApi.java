/*
 * Posts a JSON body from getJsonBody() to app/user/user/appMarketComment and returns an untyped
 * GenericResp. The class declares no parameter fields of its own.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 应用商店评论接口
 * <p>
 */
public class SubmitMarketCommentApi extends BaseApi<GenericResp<Object>> {
    /**
     * There is no declared constructor, so nothing is set on the object before build() runs.
     */
    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/appMarketComment"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
