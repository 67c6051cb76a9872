/*
 * Fetches one page of SellerEntity records from app/seller/owner/list. The page number and page
 * size from the constructor are the two @ApiParam fields, and the JSON body comes from
 * getJsonBody() in BaseApi.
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

/**
 * Describe 卖货商关联用户列表
 * <p>
 */
public class SellerOwnerListApi extends BaseApi<GenericListResp<SellerEntity>> {
    /**
     * Neither paging value is checked here, so a page number of 0 or a negative size leaves this
     * class unchanged.
     */
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public SellerOwnerListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<SellerEntity>> build() {
        return createApi(Api.class).of(getUrl("app/seller/owner/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<SellerEntity>> of(@Url String url, @Body RequestBody body);
    }
}
