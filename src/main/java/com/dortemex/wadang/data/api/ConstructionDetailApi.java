/*
 * Loads one order's details by posting its order number as JSON to app/order/construction/detail.
 * The response body comes back as a ConstructionOrderEntity inside GenericResp.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 订单详情
 * */
public class ConstructionDetailApi extends BaseApi<GenericResp<ConstructionOrderEntity>> {

    @ApiParam
    private String orderNo;

    public ConstructionDetailApi(String orderNo){
        super();
        this.orderNo = orderNo;
    }

        /**
         * The entity type in this Flowable must match the Api interface below, because the
         * Retrofit method's declared return type drives how the response is converted.
         */
        @Override
    public Flowable<GenericResp<ConstructionOrderEntity>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/detail"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<ConstructionOrderEntity>> of(@Url String url, @Body RequestBody body);
    }
}
