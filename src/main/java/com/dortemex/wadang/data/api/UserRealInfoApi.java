/*
 * Requests a single UserRealEntity response: build() posts getJsonBody() to
 * "app/user/user/realInfo" through the nested Retrofit interface, and the class declares no fields
 * of its own.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.UserRealEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:实名认证用户信息
 */
public class UserRealInfoApi extends BaseApi<GenericResp<UserRealEntity>> {

    @Override
    public Flowable<GenericResp<UserRealEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/realInfo"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<UserRealEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
