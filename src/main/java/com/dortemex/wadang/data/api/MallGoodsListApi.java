/*
 * Queries a page of goods, optionally narrowed by name, category id and seller id, and returns a
 * list response of goods entities. The three filters are marked required = false, while the page
 * number and page size are always required.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.GoodsEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MallGoodsListApi extends BaseApi<GenericListResp<GoodsEntity>> {
    @ApiParam(required = false)
    private String name;
    @ApiParam(required = false)
    private Integer categoryId;
    @ApiParam(required = false)
    private Integer sellerId;
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;


    /**
     * For example, new MallGoodsListApi(null, 3, null, 1, 20) asks for page 1 with size 20, sets
     * only categoryId to 3, and leaves name and sellerId null, which their annotations allow.
     */
    public MallGoodsListApi(String name, Integer categoryId, Integer sellerId, int pageNum, int pageSize) {
        this.name = name;
        this.categoryId = categoryId;
        this.sellerId = sellerId;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<GoodsEntity>> build() {
        return createApi(Api.class).of(getUrl("app/goods/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<GoodsEntity>> of(@Url String url, @Body RequestBody body);
    }
}
