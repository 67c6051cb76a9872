/*
 * Fetches the details of one job category. The constructor stores the id and a city code, build
 * posts them as the JSON body to Basic JOB_DETAIL through the nested Retrofit interface, and the
 * Flowable yields a GenericResp of JobEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.JobEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 类别  详情
 */
public class JobDetailApi extends BaseApi<GenericResp<JobEntity>> {
    @ApiParam
    private String id;

    /**
     * This is the only field here marked required = false; id uses the annotation's default.
     */
    @ApiParam(required = false)
    private String cityCode;

    public JobDetailApi(String id, String cityCode) {
        this.id = id;
        this.cityCode = cityCode;
    }

    @Override
    public Flowable<GenericResp<JobEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Basic.JOB_DETAIL), getJsonBody());
    }

    public interface Api {
        @POST()
        Flowable<GenericResp<JobEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
