/*
 * Submits a new work time for an order by posting the order id and a workTime string to
 * "app/order/updateWorkTime". The reply is untyped.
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

public class UpdateWorkTimeApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderId;
    /**
     * Stored exactly as the caller formatted it. This class neither parses nor validates the text,
     * so its format must already match what the endpoint accepts.
     */
    @ApiParam
    private String workTime;

    public UpdateWorkTimeApi(String orderId, String workTime) {
        this.orderId = orderId;
        this.workTime = workTime;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/updateWorkTime"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
