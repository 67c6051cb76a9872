/*
 * Submits a new seller order. At build() time the SellerAddEntity given to the constructor is
 * turned into JSON with GsonUtils and posted as the raw request body to app/seller/add, and the
 * reply carries no typed data.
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
 * Describe 添加卖货单接口
 * <p>
 */
public class SellerAddApi extends BaseApi<GenericResp<Object>> {
    private SellerAddEntity addEntity;

    public SellerAddApi(SellerAddEntity addEntity) {
        this.addEntity = addEntity;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        // Serialization runs inside build(), not in the constructor, so any change made to the
        // entity before build() is called ends up in the request.
        return createApi(Api.class).of(getUrl("app/seller/add"), getJsonBody(GsonUtils.toJson(addEntity)));
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
