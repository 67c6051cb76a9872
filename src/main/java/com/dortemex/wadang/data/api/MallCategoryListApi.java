/*
 * Requests the mall category list and delivers it as a Flowable of a list response of category
 * entities. The class has no fields or constructor arguments, so each instance posts the same body
 * from getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MallCategoryListApi extends BaseApi<GenericListResp<MallCategoryEntity>> {


    @Override
    public Flowable<GenericListResp<MallCategoryEntity>> build() {
        // The returned Flowable sends nothing until it is subscribed, so building it is cheap and
        // a caller can subscribe again to repeat the request.
        return createApi(Api.class).of(getUrl("app/mall/category/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<MallCategoryEntity>> of(@Url String url, @Body RequestBody body);
    }
}
