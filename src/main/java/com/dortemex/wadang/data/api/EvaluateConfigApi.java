/*
 * Loads the evaluation configuration as a Flowable of a single EvaluateConfigListEntity wrapper,
 * inside GenericResp rather than GenericListResp. With no fields declared, build() simply POSTs
 * getJsonBody() to the evaluate config list path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.EvaluateConfigListEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class EvaluateConfigApi extends BaseApi<GenericResp<EvaluateConfigListEntity>> {

    @Override
    public Flowable<GenericResp<EvaluateConfigListEntity>> build() {
        return createApi(Api.class).of(getUrl("app/basic/evaluate/config/list"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<EvaluateConfigListEntity>> of(@Url String url, @Body RequestBody content);
    }
}
