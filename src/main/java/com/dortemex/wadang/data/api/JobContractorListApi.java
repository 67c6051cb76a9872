/*
 * Fetches the contractors for one job by posting the job id as a form field to
 * "app/contractor/selectByJobId". The reply is typed as a GenericListResp of JobContractorEntity,
 * the list-shaped wrapper, not the single-object GenericResp that most sibling requests use.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.JobContractorEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class JobContractorListApi extends BaseApi<GenericListResp<JobContractorEntity>> {

    /**
     * The only input. The constructor stores it as given, with no check for null or empty text.
     */
    @ApiParam
    private String jobId;

    public JobContractorListApi(String jobId) {
        this.jobId = jobId;
    }

    @Override
    public Flowable<GenericListResp<JobContractorEntity>> build() {
        return createApi(Api.class).of(getUrl("app/contractor/selectByJobId"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericListResp<JobContractorEntity>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
