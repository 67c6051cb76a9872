/*
 * Posts one order number to app/pay/penalize/pay/pool and parses the answer into
 * ServicePayPoolEntity, just as OrderServicePayPoolApi does for service fees.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.ServicePayPoolEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询罚款支付流水
 */
public class PenalizePayPoolApi extends BaseApi<GenericResp<ServicePayPoolEntity>> {

    @ApiParam
    private String orderNo;

    public PenalizePayPoolApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<ServicePayPoolEntity>> build() {
        // Has the same request shape and response type as OrderServicePayPoolApi; only this path
        // differs.
        return createApi(Api.class).of(getUrl("app/pay/penalize/pay/pool"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<ServicePayPoolEntity>> of(@Url String url, @Body RequestBody params);
    }
}
