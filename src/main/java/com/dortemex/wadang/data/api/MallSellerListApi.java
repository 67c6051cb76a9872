/*
 * Queries a page of sellers and returns a list response of seller entities. Name, category id and
 * the two coordinates are optional filters marked required = false; only pageNum and pageSize are
 * required.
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

public class MallSellerListApi extends BaseApi<GenericListResp<SellerEntity>> {
    @ApiParam(required = false)
    private String name;
    @ApiParam(required = false)
    private Integer categoryId;
    @ApiParam(required = false)
    private String longitude;
    @ApiParam(required = false)
    private String latitude;
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;


    /**
     * For example, new MallSellerListApi(null, null, lng, lat, 2, 10) asks for page 2 with size 10
     * and passes only the position. Longitude comes before latitude here, as in
     * MallSellerDetailApi.
     */
    public MallSellerListApi(String name, Integer categoryId, String longitude, String latitude, int pageNum, int pageSize) {
        this.name = name;
        this.categoryId = categoryId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<SellerEntity>> build() {
        return createApi(Api.class).of(getUrl("app/seller/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<SellerEntity>> of(@Url String url, @Body RequestBody body);
    }
}
