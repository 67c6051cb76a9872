/*
 * Loads the detail of one recruitment order by id and returns a Flowable of OrderEntity. It sends
 * form fields, not JSON. build() passes getRequestMap() to a @FormUrlEncoded method whose
 * @FieldMap entries are encoded into the POST body for the selectById path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.OrderEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 查询招工单详情
 */
public class EmploymentDetailApi extends BaseApi<GenericResp<OrderEntity>> {

    /**
     * Kept as an int, unlike the String userId in DeleteBankApi. It is captured once from
     * UserSpUtils at construction, so a later user change does not reach an already built request
     * object.
     */
    @ApiParam
    private int userId = UserSpUtils.getUserId();
    @ApiParam
    private String orderId;

    public EmploymentDetailApi(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Flowable<GenericResp<OrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/worker/selectById"),getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<OrderEntity>> of(@Url String url, @FieldMap Map<String, Object> params);
    }
}
