/*
 * Requests payment data by posting the user id and a payType to "pay/bond/bondPayment", and
 * expects a WXPayEntity back. It has no constructor arguments: field initializers set both values
 * when the object is created.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.WXPayEntity;
import com.dortemex.wadang.utils.UserSpUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * describe：押金下预支付<br/>
 */
public class WXEarnestPayApi extends BaseApi<GenericResp<WXPayEntity>> {
    @ApiParam
    private int userId = UserSpUtils.getUserId();
    @ApiParam
    private int payType = 1;//支付类型

    @Override
    public Flowable<GenericResp<WXPayEntity>> build() {
        return createApi(Api.class).of(getUrl("pay/bond/bondPayment"), getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<WXPayEntity>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
