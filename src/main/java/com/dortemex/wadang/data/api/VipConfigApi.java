/*
 * Fetches one VipConfigEntity from "app/vip/order/config": build() gets the nested Retrofit
 * interface via createApi and posts getJsonBody() to the getUrl address, and the class declares no
 * fields.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.VipConfigEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:Vip配置表
 */
public class VipConfigApi extends BaseApi<GenericResp<VipConfigEntity>> {
    @Override
    public Flowable<GenericResp<VipConfigEntity>> build() {
        return createApi(Api.class).of(getUrl("app/vip/order/config"),getJsonBody());
    }

    /**
     * Both the address and the body are supplied on each call.
     */
    public interface Api{
        @POST
        Flowable<GenericResp<VipConfigEntity>> of(@Url String url,@Body RequestBody requestBody);
    }
}
