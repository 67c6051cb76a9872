/*
 * Fetches the map key configuration and returns it as a generic response holding a map key entity.
 * The request has no parameters, and build() simply posts getJsonBody() to the basic config path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.MapKeyEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MapKeyApi extends BaseApi<GenericResp<MapKeyEntity>> {
    @Override
    public Flowable<GenericResp<MapKeyEntity>> build() {
        return createApi(Api.class).of(getUrl("app/basic/config/mapKey"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<MapKeyEntity>> of(@Url String url, @Body RequestBody body);
    }
}
