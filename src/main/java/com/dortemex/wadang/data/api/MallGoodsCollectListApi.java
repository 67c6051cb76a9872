/*
 * Fetches one page of collected goods as a list response of goods entities. The page number and
 * size are fixed when the object is built, so loading the next page means creating a new instance
 * with a higher pageNum.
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

public class MallGoodsCollectListApi extends BaseApi<GenericListResp<GoodsEntity>> {
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    /**
     * Both values are primitive int and can never be null, but nothing here rejects zero or
     * negative numbers, which are passed on as given.
     */
    public MallGoodsCollectListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;

    }

    @Override
    public Flowable<GenericListResp<GoodsEntity>> build() {
        return createApi(Api.class).of(getUrl("app/goods/collect/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<GoodsEntity>> of(@Url String url, @Body RequestBody body);
    }
}
