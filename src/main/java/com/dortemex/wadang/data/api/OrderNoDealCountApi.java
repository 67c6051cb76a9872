/*
 * Fetches the count of orders not yet taken. The endpoint is chosen from the stored web type each
 * time build() runs, and the class declares no request fields of its own.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.ForemanNoDealCountEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 未接单数量
 * app/order/construction/foremanNoDealCount
 * app/order/construction/workerNoDealNum
 */
public class OrderNoDealCountApi extends BaseApi<GenericResp<ForemanNoDealCountEntity>> {

    @Override
    public Flowable<GenericResp<ForemanNoDealCountEntity>> build() {

        // A web type of 2 selects workerNoDealNum, and any other value, such as 1, selects
        // foremanNoDealCount. Both answers are parsed into ForemanNoDealCountEntity.
        return createApi(Api.class).of(getUrl(UserSpUtils.getWebType().intValue() == 2 ? "app/order/construction/workerNoDealNum" : "app/order/construction/foremanNoDealCount"),getJsonBody());
    }

    public interface Api {
        @POST()
        Flowable<GenericResp<ForemanNoDealCountEntity>> of(@Url String url, @Body RequestBody params);
    }
}
