/*
 * Posts to "app/user/user/checkToken" and returns the result as a single UserEntity response; the
 * class adds no fields, so the body is just what getJsonBody() yields.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.UserEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:Token登录检查
 */
public class UserTokenCheckApi extends BaseApi<GenericResp<UserEntity>> {

    @Override
    public Flowable<GenericResp<UserEntity>> build() {
        // The Flowable comes straight from the Retrofit interface, and nothing here maps or
        // handles errors.
        return createApi(Api.class).of(getUrl("app/user/user/checkToken"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<UserEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
