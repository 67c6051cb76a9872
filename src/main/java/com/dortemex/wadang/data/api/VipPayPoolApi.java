/*
 * Queries "app/vip/order/pay/pool" for one order: an instance captures the current user id when
 * created and the order number from its constructor, and build() posts getJsonBody() for a
 * ServicePayPoolEntity response.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.ServicePayPoolEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:VIP支付查询
 */
public class VipPayPoolApi extends BaseApi<GenericResp<ServicePayPoolEntity>> {

    /**
     * Set by the field initializer before the constructor body runs, so the id is fixed at the
     * moment of creation.
     */
    @ApiParam
    private String userId = UserSpUtils.getUserId()+"";
    @ApiParam
    private String orderNo;

    public VipPayPoolApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<ServicePayPoolEntity>> build() {
        return createApi(Api.class).of(getUrl("app/vip/order/pay/pool"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<ServicePayPoolEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
