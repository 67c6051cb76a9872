/*
 * Asks the server to mark a construction order complete on the foreman's side, sending one order
 * number. build() gets an Api implementation through createApi and turns the relative path into a
 * URL with getUrl. It then POSTs getJsonBody() as the body and leaves the reply's payload untyped
 * as Object.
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

public class ConstructionForemanCompleteApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;

    public ConstructionForemanCompleteApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/foremanConfirmComplete"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url,@Body RequestBody content);
    }
}
