/*
 * Queries app/order/service/pay/pool for one order number and returns a Flowable of
 * ServicePayPoolEntity, the same type PenalizePayPoolApi also reads.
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

public class OrderServicePayPoolApi extends BaseApi<GenericResp<ServicePayPoolEntity>> {

    @ApiParam
    private String orderNo;

    public OrderServicePayPoolApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<ServicePayPoolEntity>> build() {
        // orderNo is set only in the constructor, so every build() on one instance targets the
        // same order.
        return createApi(Api.class).of(getUrl("app/order/service/pay/pool"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<ServicePayPoolEntity>> of(@Url String url, @Body RequestBody params);
    }
}
