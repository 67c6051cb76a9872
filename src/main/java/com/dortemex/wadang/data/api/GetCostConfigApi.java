/*
 * Fetches the cost configuration. build posts the getJsonBody result to Basic GET_COST_CONFIG
 * through the nested Retrofit interface, and the Flowable yields a GenericResp of
 * CostConfigEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.CostConfigEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 获取费用配置
 */

public class GetCostConfigApi extends BaseApi<GenericResp<CostConfigEntity>> {

    @Override
    public Flowable<GenericResp<CostConfigEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Basic.GET_COST_CONFIG), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<CostConfigEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
