/*
 * Queries exposal entries as a Flowable list of ExposalEntity, posting getJsonBody() to the
 * exposal query path. The class declares no parameters, so callers set nothing request-specific
 * beyond constructing it.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.ExposalEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ExposalApi extends BaseApi<GenericListResp<ExposalEntity>> {

    @Override
    public Flowable<GenericListResp<ExposalEntity>> build() {
        return createApi(Api.class).of(getUrl("app/exposal/query"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<ExposalEntity>> of(@Url String url, @Body RequestBody content);
    }
}
