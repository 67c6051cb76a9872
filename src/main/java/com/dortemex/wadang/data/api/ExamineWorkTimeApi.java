/*
 * Sends the result of a work-time review by posting the order id and a state code to
 * "app/worker/examineWorkTime". The reply payload is untyped.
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

/**
 * describe：修改工时审核<br/>
 */
public class ExamineWorkTimeApi extends BaseApi<GenericResp<Object>> {
    /**
     * These are the two state values callers pass in, one to approve and one to refuse. The
     * constructor does not check that state is one of them.
     */
    public static final int STATUS_AGREE = 2;
    public static final int STATUS_REFUSE = 3;
    @ApiParam
    private String orderId;

    @ApiParam
    public int state;

    public ExamineWorkTimeApi(String orderId, int state) {
        this.orderId = orderId;
        this.state = state;
    }
    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/worker/examineWorkTime"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
