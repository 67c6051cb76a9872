/*
 * Posts an order number and a workTime string as JSON to
 * app/order/construction/changeWorkTimeApply. The agree, deny and cancel requests in this package
 * take an applyId rather than an order number.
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
 * 延长工作时间申请
 */
public class ConstructionAddWorkTimeApplyApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;
    @ApiParam
    private String workTime;


    /**
     * workTime is sent as the caller's text, with no parsing or range check here.
     */
    public ConstructionAddWorkTimeApplyApi(String orderNo, String workTime) {
        super();
        this.orderNo = orderNo;
        this.workTime = workTime;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/changeWorkTimeApply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
