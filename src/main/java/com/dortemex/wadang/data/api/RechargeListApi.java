/*
 * Fetches RechargeRecordEntity records as a list response by posting to app/bond/list; no request
 * fields are declared here.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.RechargeRecordEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RechargeListApi extends BaseApi<GenericListResp<RechargeRecordEntity>> {

    @Override
    public Flowable<GenericListResp<RechargeRecordEntity>> build() {
        return createApi(Api.class).of(getUrl("app/bond/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<RechargeRecordEntity>> of(@Url String url, @Body RequestBody requestBody);
    }
}
