/*
 * Calls the confirmWorkerWorked construction endpoint for one order number and returns a Flowable
 * of a generic response with an untyped payload. build() resolves the path through getUrl and
 * POSTs getJsonBody() as the body. The order number is kept as given, with no local check for null
 * or empty values.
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

public class ConstructionForemanWorkedApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;

    public ConstructionForemanWorkedApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/confirmWorkerWorked"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url,@Body RequestBody content);
    }
}
