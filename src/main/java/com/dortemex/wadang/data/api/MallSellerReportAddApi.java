/*
 * Files a report against a seller, carrying the seller id, the seller name and the report text,
 * and returns an untyped generic response. All three fields are required @ApiParam values, filled
 * once by the constructor and sent as JSON when build() runs.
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

public class MallSellerReportAddApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private Integer sellerId;
    @ApiParam
    private String sellerName;
    @ApiParam
    private String content;

    /**
     * The seller name is passed in separately from the id, so the caller must keep the two
     * consistent; nothing here looks up or compares them.
     */
    public MallSellerReportAddApi(Integer sellerId, String sellerName, String content) {
        this.sellerId = sellerId;
        this.sellerName = sellerName;
        this.content = content;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/report/add"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
