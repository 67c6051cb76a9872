/*
 * Submits an ID card image address for recognition. The constructor stores the address, build
 * posts it as the JSON body to Basic IDCARD_DISCERN through the nested Retrofit interface, and the
 * Flowable yields a GenericResp of IdCardDiscernEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.IdCardDiscernEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 身份证  识别
 */
public class IdCardDiscernApi extends BaseApi<GenericResp<IdCardDiscernEntity>> {
    @ApiParam
    private String url;

    /**
     * @param url 图片地址
     */
    public IdCardDiscernApi(String url) {
        this.url = url;
    }

    @Override
    public Flowable<GenericResp<IdCardDiscernEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Basic.IDCARD_DISCERN), getJsonBody());
    }

    public interface Api {
        @POST()
        Flowable<GenericResp<IdCardDiscernEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
