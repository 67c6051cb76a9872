/*
 * Reports completion of a construction order from the worker's side. It sends the order number
 * together with a second string, competeImg, both as @ApiParam fields. build() POSTs getJsonBody()
 * to the workerConfirmComplete path and returns a Flowable of a generic response with an untyped
 * payload.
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

public class ConstructionWorkerConfirmCompleteApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;

    @ApiParam
    private String competeImg;

    public ConstructionWorkerConfirmCompleteApi(String orderNo, String competeImg) {
        this.orderNo = orderNo;
        this.competeImg = competeImg;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/workerConfirmComplete"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url,@Body RequestBody content);
    }
}
