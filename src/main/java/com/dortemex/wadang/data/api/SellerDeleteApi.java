/*
 * Deletes the seller order with the given id by posting a JSON body from getJsonBody() to
 * app/seller/delete, and the reply holds no typed data.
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
 * Describe 删除卖货单接口
 * <p>
 */
public class SellerDeleteApi extends BaseApi<GenericResp<Object>> {
    /**
     * It is an Integer rather than an int, so it can be null, and the constructor stores whatever
     * it is given without a check.
     */
    @ApiParam
    private Integer id;

    public SellerDeleteApi(Integer id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/delete"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
