/*
 * Tells the server whether a worker has started work on an order. The constructor fills the two
 * @ApiParam fields, and build() posts getRequestMap() form-encoded to app/order/workerIsWork
 * through the nested Retrofit interface, returning a Flowable of the generic response.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 通知订单上工情況
 */
public class WorkerIsWorkApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;

    /**
     * isWork is a String, so the flag goes out exactly as the caller formats it.
     */
    @ApiParam
    private String isWork;

    /**
     * @param orderId 订单号
     * @param isWork 是否上工
     */
    public WorkerIsWorkApi(String orderId, String isWork) {
        this.orderId = orderId;
        this.isWork = isWork;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return ((WorkerIsWorkApi.Api) createApi(WorkerIsWorkApi.Api.class)).of(getUrl("app/order/workerIsWork"), getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> map);
    }
}
