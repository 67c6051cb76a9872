/*
 * Fetches the job category list. The constructor stores needCount, build posts it as the JSON body
 * to Basic JOB_LIST through the nested Retrofit interface, and the Flowable yields a list response
 * of JobEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.JobEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 类别  列表
 */
public class JobListApi extends BaseApi<GenericListResp<JobEntity>> {

    /**
     * The field is boxed and marked required = false, so callers may pass null; how that null
     * appears in the body is up to the inherited getJsonBody.
     */
    @ApiParam(required = false)
    private Integer needCount;

    public JobListApi(Integer needCount) {
        this.needCount = needCount;
    }

    @Override
    public Flowable<GenericListResp<JobEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Basic.JOB_LIST), getJsonBody());
    }

    public interface Api {
        @POST()
        Flowable<GenericListResp<JobEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
