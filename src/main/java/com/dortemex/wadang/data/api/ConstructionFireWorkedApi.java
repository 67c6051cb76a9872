/*
 * Requests dismissal of a worker on an order. It posts the order number, a reason id and a reason
 * text as JSON to app/order/construction/fireWorkerApply.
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
 * 开除工人申请
 * */
public class ConstructionFireWorkedApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;
    @ApiParam
    private String fireReasonId;
    @ApiParam
    private String fireReason;

    /**
     * Both reason values are passed through as given. Nothing here ties the id to the text, so a
     * caller may send an id with free text, or leave either one empty.
     */
    public ConstructionFireWorkedApi(String orderNo, String fireReasonId, String fireReason){
        super();
        this.orderNo = orderNo;
        this.fireReasonId = fireReasonId;
        this.fireReason = fireReason;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/fireWorkerApply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
