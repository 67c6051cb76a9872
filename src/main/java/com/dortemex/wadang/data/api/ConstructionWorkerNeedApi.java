/*
 * Queries the selectNeedConfirmOrder path with no fields of its own, POSTing whatever
 * getJsonBody() yields. Unlike the list requests nearby, the reply is a GenericResp around a
 * single ConstructionOrderEntity, so callers get one order object rather than a page.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/*
 * 施工、装修待确认订单业主同意服务商开单需要业工再次确认
 */
public class ConstructionWorkerNeedApi extends BaseApi<GenericResp<ConstructionOrderEntity>> {

    @Override
    public Flowable<GenericResp<ConstructionOrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/selectNeedConfirmOrder"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<ConstructionOrderEntity>> of(@Url String url, @Body RequestBody content);
    }
}
