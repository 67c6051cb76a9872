/*
 * Posts a request to terminate an order to app/order/construction/breakOrderApply, with the order
 * number as the single JSON field. The response carries no typed data, only GenericResp<Object>.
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
 * 终止订单申请
 * */
public class ConstructionBreakOrderApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;

    /**
     * Only the order number is sent, unlike the fire-worker request, which adds a reason id and
     * reason text.
     */
    public ConstructionBreakOrderApi(String orderNo){
        super();
        this.orderNo = orderNo;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/breakOrderApply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
