/*
 * Fetches unpaid construction and decoration service orders as a Flowable list of
 * ConstructionOrderEntity items. The class declares no fields of its own, so build() simply POSTs
 * whatever getJsonBody() produces to the serviceNoPay path, with no paging values set here.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 对外施工、装修服务待支付订单
 */
public class ConstructionServiceNoPayOrderListApi extends BaseApi<GenericListResp<ConstructionOrderEntity>> {

    @Override
    public Flowable<GenericListResp<ConstructionOrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/serviceNoPay"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<ConstructionOrderEntity>> of(@Url String url,@Body RequestBody content);
    }
}
