/*
 * Loads one seller's detail by id and returns a generic response holding a seller entity. The id
 * is required, while longitude and latitude are optional strings that the caller may leave null
 * when no position is known.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.SellerEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MallSellerDetailApi extends BaseApi<GenericResp<SellerEntity>> {
    @ApiParam
    private Integer id;
    @ApiParam(required = false)
    private String longitude;
    @ApiParam(required = false)
    private String latitude;

    /**
     * The argument order is id, longitude, then latitude; since both coordinates are Strings,
     * swapping them still compiles, so callers must keep this order themselves.
     */
    public MallSellerDetailApi(Integer id, String longitude, String latitude) {
        this.id = id;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public Flowable<GenericResp<SellerEntity>> build() {
        return createApi(Api.class).of(getUrl("app/seller/detail"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<SellerEntity>> of(@Url String url, @Body RequestBody body);
    }
}
