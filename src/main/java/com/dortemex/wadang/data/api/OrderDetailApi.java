/*
 * Loads an order's detail by order id and returns a generic response holding an order entity. The
 * user id is not passed in by the caller but read from UserSpUtils, and both values are sent as
 * form fields from getRequestMap().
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

public class OrderDetailApi extends BaseApi<GenericResp<OrderEntity>> {
    @ApiParam
    private int userId = UserSpUtils.getUserId();
    @ApiParam
    private String orderId;

    public OrderDetailApi(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Flowable<GenericResp<OrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/recruit/detail"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<OrderEntity>> of(@Url String url, @FieldMap Map<String, Object> map);
    }
}
