/*
 * Posts a new duration for an order to app/order/construction/changeDuration. The order number and
 * duration string are sent as JSON via getJsonBody().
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

public class ChangeOrderDurationApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;
    @ApiParam
    private String orderDuration;

    /**
     * Both arguments are strings passed through as given, so the duration's unit and format are
     * whatever the caller supplies.
     */
    public ChangeOrderDurationApi(String orderNo, String orderDuration) {
        super();
        this.orderNo = orderNo;
        this.orderDuration = orderDuration;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/changeDuration"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
