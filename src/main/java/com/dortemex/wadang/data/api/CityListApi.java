/*
 * Loads the area list from app/basic/area/list as a GenericListResp of CityEntity. The class
 * declares no @ApiParam fields of its own, so the caller supplies nothing and the body is whatever
 * getJsonBody() builds.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.CityEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class CityListApi extends BaseApi<GenericListResp<CityEntity>> {


    public CityListApi() {
        super();
    }

    @Override
    public Flowable<GenericListResp<CityEntity>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/basic/area/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<CityEntity>> of(@Url String url, @Body RequestBody body);
    }
}
