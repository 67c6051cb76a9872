/*
 * Withdraws a work-time application by posting its applyId as JSON to
 * app/order/construction/cancelWorkTimeApply.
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
 * 取消延长工作时间申请
 * */
public class ConstructionCancelWorkTimeApplyApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String applyId;

    /**
     * Takes the application id, not the order number that the apply request used.
     */
    public ConstructionCancelWorkTimeApplyApi(String applyId){
        super();
        this.applyId = applyId;
    }

        /**
         * Identical in shape to the agree and deny requests, so only the path in getUrl decides
         * which action the server takes.
         */
        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/cancelWorkTimeApply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
