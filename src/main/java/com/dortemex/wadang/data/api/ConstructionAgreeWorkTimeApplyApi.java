/*
 * Accepts a work-time application by posting its applyId as JSON to
 * app/order/construction/agreeWorkTimeApply. The deny and cancel requests share this shape and
 * differ only in path.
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
 * 同意延长工作时间申请
 */
public class ConstructionAgreeWorkTimeApplyApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String applyId;

    /**
     * The id is stored without any check, so a null or empty value still reaches the request.
     */
    public ConstructionAgreeWorkTimeApplyApi(String applyId){
        super();
        this.applyId = applyId;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/agreeWorkTimeApply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
