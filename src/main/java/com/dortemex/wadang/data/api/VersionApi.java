/*
 * Requests a single VersionEntity response by posting getJsonBody() to "app/version/current"
 * through the nested Retrofit interface; no request fields are declared.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.VersionEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:获取当前版本号
 */
public class VersionApi extends BaseApi<GenericResp<VersionEntity>> {
    @Override
    public Flowable<GenericResp<VersionEntity>> build() {
        return createApi(Api.class).of(getUrl("app/version/current"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<VersionEntity>> of(@Url String url, @Body RequestBody requestBody);
    }
}
