/*
 * Requests the flow record list by posting the getJsonBody result to the Pay FLOW_LIST path
 * through the nested Retrofit interface, and gets back a Flowable of a list response of
 * FlowRecordEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.FlowRecordEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 流水列表
 */

public class FlowListApi extends BaseApi<GenericListResp<FlowRecordEntity>> {
    /**
     * No constructor or setter in this class changes pageNum or pageSize, so every request carries
     * page 1 and a page size of 1000.
     */
    @ApiParam
    private int pageNum = 1;
    @ApiParam
    private int pageSize = 1000;

    @Override
    public Flowable<GenericListResp<FlowRecordEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Pay.FLOW_LIST), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<FlowRecordEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
