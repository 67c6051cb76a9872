/*
 * Starts payment of a construction order's service fee by posting the order number to
 * app/order/service/pay. It returns a Flowable of RechargeEntity, the same response type that
 * RechargeApi and PenalizePayApi use.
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

public class OrderServicePayApi extends BaseApi<GenericResp<RechargeEntity>> {

    /**
     * The constructor's orderNo argument is stored here under the name constructionOrderNo, not
     * orderNo as in the sibling cancel and pool requests.
     */
    @ApiParam
    private String constructionOrderNo;

    public OrderServicePayApi(String orderNo) {
        constructionOrderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<RechargeEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/service/pay"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<RechargeEntity>> of(@Url String url, @Body RequestBody params);
    }
}
