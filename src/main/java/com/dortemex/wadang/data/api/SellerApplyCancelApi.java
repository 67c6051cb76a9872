/*
 * Cancels the seller application with the given id. It posts a JSON body to
 * app/seller/cancel/apply and returns a Flowable of an untyped GenericResp.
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
 * Describe 用户取消卖货申请
 * <p>
 */
public class SellerApplyCancelApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private Integer id;

    public SellerApplyCancelApi(Integer id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/cancel/apply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
