/*
 * Loads the work points for a job by posting the job id to "app/point/selectPointWorkList". The
 * response is a GenericListResp of WorkPointEntity, so the reply is read as a list.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.WorkPointEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class JobPointListApi extends BaseApi<GenericListResp<WorkPointEntity>> {


    @ApiParam
    private String jobId;

    public JobPointListApi(String jobId) {
        this.jobId = jobId;
    }

    @Override
    public Flowable<GenericListResp<WorkPointEntity>> build() {
        // build() reads no field itself. It hands getRequestMap() to the @FieldMap parameter, so
        // each map entry becomes one form field.
        return createApi(Api.class).of(getUrl("app/point/selectPointWorkList"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericListResp<WorkPointEntity>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
