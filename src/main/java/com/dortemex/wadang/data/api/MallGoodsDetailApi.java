/*
 * Loads the detail of a single goods item by id and returns it wrapped in a generic response. The
 * only @ApiParam field is filled by the constructor and sent through getJsonBody() when build()
 * runs.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.GoodsEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MallGoodsDetailApi extends BaseApi<GenericResp<GoodsEntity>> {
    @ApiParam
    private Integer id;

    public MallGoodsDetailApi(Integer id) {
        this.id = id;
    }

    @Override
    public Flowable<GenericResp<GoodsEntity>> build() {
        // The path is resolved through getUrl, so the base address is chosen outside this class
        // and only the relative part lives here.
        return createApi(Api.class).of(getUrl("app/goods/detail"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<GoodsEntity>> of(@Url String url, @Body RequestBody body);
    }
}
