/*
 * Fetches one page of collected sellers as a list response of seller entities. Paging is fixed at
 * construction by two required int parameters, and build() posts them as a JSON body to the seller
 * collect list path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.SellerEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MallSellerCollectListApi extends BaseApi<GenericListResp<SellerEntity>> {
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;


    public MallSellerCollectListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<SellerEntity>> build() {
        // A new instance is needed for each page, because pageNum and pageSize have no setters.
        return createApi(Api.class).of(getUrl("app/seller/collect/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<SellerEntity>> of(@Url String url, @Body RequestBody body);
    }
}
