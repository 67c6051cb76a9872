/*
 * Starts a VIP payment: the constructor takes wdcCount and an optional vipTypeId and reads the
 * current user id, and build() posts getJsonBody() to "app/vip/order/pay", returning a
 * RechargeEntity response.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.RechargeEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:Vip支付
 */
public class VipPayApi extends BaseApi<GenericResp<RechargeEntity>> {

    @ApiParam
    private Integer wdcCount;

    /**
     * The only field here marked required = false; being an Integer, a null passed to the
     * constructor is kept as is.
     */
    @ApiParam(required = false)
    private Integer vipTypeId;

    @ApiParam
    private String userId;

    public VipPayApi(Integer wdcCount,Integer vipTypeId) {
        this.wdcCount = wdcCount;
        this.vipTypeId = vipTypeId;
        // The user id is read once, here in the constructor, so later changes to the stored id do
        // not reach this instance.
        this.userId = UserSpUtils.getUserId()+"";
    }

    @Override
    public Flowable<GenericResp<RechargeEntity>> build() {
        return createApi(Api.class).of(getUrl("app/vip/order/pay"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<RechargeEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
