/*
 * Sends a foreman's repeat confirmation for one construction or decoration order, identified by
 * orderNo. build() resolves the foremanWorkerConfirm path with getUrl and POSTs getJsonBody(). It
 * returns a Flowable of a generic response whose payload is left as Object, so callers get no
 * parsed result data.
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
 * 施工、装修订单 班工将已确认再确认一次
 */
public class ConstructionForemanConfirmApi extends BaseApi<GenericResp<Object>> {

    /*
     * 施工订单编号
     * required:true
     */
    @ApiParam
    private String orderNo;

    public ConstructionForemanConfirmApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/foremanWorkerConfirm"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody content);
    }
}
