/*
 * Updates whether a worker is listening for orders. The userId and isHear values are sent as form
 * fields from getRequestMap() to app/worker/hearOrder.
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
 * Describe 更新工人听单状态
 * <p>
 */
public class UpdateHearApi extends BaseApi<GenericResp<Object>> {

    /**
     * Both fields are primitive ints, so neither can be null, unlike the Integer ids in the seller
     * calls.
     */
    @ApiParam
    private int userId;
    /**
     * It is not checked against a range, so the flag value the caller passes is stored exactly as
     * given.
     */
    @ApiParam
    private int isHear;

    public UpdateHearApi(int userId, int isHear) {
        this.userId = userId;
        this.isHear = isHear;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/worker/hearOrder"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> reqMap);
    }
}
