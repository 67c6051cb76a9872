/*
 * Queries app/user/user/queryNearUser for one worker user id and returns the answer as a Flowable
 * of ForemanContractSelectEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.ForemanContractSelectEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class QueryNearUserApi extends BaseApi<GenericResp<ForemanContractSelectEntity>> {
    /**
     * Held as a String, while OrderMessageListApi holds its user id as an int, so callers with a
     * numeric id must convert it before constructing.
     */
    @ApiParam
    private String workerUserId;

    public QueryNearUserApi(String workerUserId) {
        this.workerUserId = workerUserId;
    }

    @Override
    public Flowable<GenericResp<ForemanContractSelectEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/queryNearUser"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<ForemanContractSelectEntity>> of(@Url String url, @Body RequestBody params);
    }
}
