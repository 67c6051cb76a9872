/*
 * Fetches a list of UserIntegralConfigEntity items without declaring any request fields: build()
 * gets the nested Retrofit interface from createApi and posts getJsonBody() to the address getUrl
 * builds from "app/user/integral/config".
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.UserIntegralConfigEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:用户等级专享配置
 */
public class UserLevelConfigApi extends BaseApi<GenericListResp<UserIntegralConfigEntity>> {

    @Override
    public Flowable<GenericListResp<UserIntegralConfigEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/integral/config"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<UserIntegralConfigEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
