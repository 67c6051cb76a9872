/*
 * Starts payment of a fine identified by its limit record id, posting to app/pay/penalize/pay. It
 * returns a Flowable of RechargeEntity, the response type shared with RechargeApi and
 * OrderServicePayApi.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.RechargeEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class PenalizePayApi extends BaseApi<GenericResp<RechargeEntity>> {

    /**
     * An Integer rather than an int, so a null id passes through the constructor unchanged.
     */
    @ApiParam
    private Integer limitRecordId;

    public PenalizePayApi(Integer limitRecordId) {
        this.limitRecordId = limitRecordId;
    }

    @Override
    public Flowable<GenericResp<RechargeEntity>> build() {
        return createApi(Api.class).of(getUrl("app/pay/penalize/pay"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<RechargeEntity>> of(@Url String url, @Body RequestBody params);
    }
}
