/*
 * Requests one page of order messages for the current user. The constructor fixes the page number
 * and size, and build() posts them with the user id to app/order/message/list. It returns a
 * Flowable of a list response of OrderMessageEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.OrderMessageEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 分页加载订单消息
 */
public class OrderMessageListApi extends BaseApi<GenericListResp<OrderMessageEntity>> {

    /**
     * Read from UserSpUtils when the instance is created, because field initializers run before
     * the constructor body. A request built later still carries the user id that was current at
     * construction.
     */
    @ApiParam
    private int userId = UserSpUtils.getUserId();

    @ApiParam
    private int pageNum;

    @ApiParam
    private int pageSize;

    public OrderMessageListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<OrderMessageEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/message/list"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<OrderMessageEntity>> of(@Url String url, @Body RequestBody params);
    }
}
