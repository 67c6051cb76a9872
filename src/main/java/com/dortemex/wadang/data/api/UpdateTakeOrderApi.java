/*
 * Posts a take-order state change for one order to "app/worker/updateTakeOrder", sending the user
 * id, the order id and takeState. Both ids come from the caller, not from UserSpUtils.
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

public class UpdateTakeOrderApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private int userId;
    @ApiParam
    private String orderId;
    /**
     * A plain int with no named constants or range check here, so any value the caller passes is
     * sent as it is.
     */
    @ApiParam
    private int takeState;

    public UpdateTakeOrderApi(int userId, String orderId, int takeState) {
        this.userId = userId;
        this.orderId = orderId;
        this.takeState = takeState;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/worker/updateTakeOrder"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
