/*
 * Updates an existing seller order. The SellerAddEntity is turned into JSON with GsonUtils when
 * build() runs and is sent as the raw body to app/seller/update.
 */
package com.dortemex.wadang.data.api;

import com.blankj.utilcode.util.GsonUtils;
import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.SellerAddEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 更新卖货单接口
 * <p>
 */
public class SellerUpdateApi extends BaseApi<GenericResp<Object>> {
    /**
     * It uses the same entity type as SellerAddApi, so one object shape serves both create and
     * update, and only the request path differs.
     */
    private SellerAddEntity addEntity;

    public SellerUpdateApi(SellerAddEntity addEntity) {
        this.addEntity = addEntity;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/update"), getJsonBody(GsonUtils.toJson(addEntity)));
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
