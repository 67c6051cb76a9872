/*
 * POSTs one caseId, through getJsonBody(), to the case remove path and returns a Flowable of a
 * generic response whose payload is left as Object. The id stays a String as given, with no local
 * check for null or empty values.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 删除案例
 */
public class DelUserCaseApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String caseId;

    public DelUserCaseApi(String caseId) {
        this.caseId = caseId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/case/remove"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody content);
    }
}
