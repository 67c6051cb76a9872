/*
 * Sends one worker user id to the contractNearUser endpoint as a JSON POST body built by
 * getJsonBody(). It returns a Flowable of a generic response with an untyped payload. The id
 * arrives as a String and is kept as the single @ApiParam field.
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

public class ContractNearUserApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String workerUserId;

    public ContractNearUserApi(String workerUserId) {
        this.workerUserId = workerUserId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/contractNearUser"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody content);
    }
}
