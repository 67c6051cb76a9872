/*
 * Creates a construction order through the addAdmin endpoint and returns a Flowable of a response
 * carrying ConstructionAddEntity. Unlike the requests built from parameter fields, this one takes
 * the whole ConstructOrderCreateEntity passed in and serialises it with GsonUtils.toJson. That
 * JSON string is handed to getJsonBody as the POST body.
 */
package com.dortemex.wadang.data.api;

import com.blankj.utilcode.util.GsonUtils;
import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.ConstructOrderCreateEntity;
import com.dortemex.wadang.data.entity.ConstructionAddEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ConstructionOrderAdminCreateApi extends BaseApi<GenericResp<ConstructionAddEntity>> {

    private ConstructOrderCreateEntity orderAddEntity;

    public ConstructionOrderAdminCreateApi(ConstructOrderCreateEntity orderAddEntity) {
        this.orderAddEntity = orderAddEntity;
    }

    @Override
    public Flowable<GenericResp<ConstructionAddEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/addAdmin"), getJsonBody(GsonUtils.toJson(orderAddEntity)));
    }

    public interface Api {
        @POST
        Flowable<GenericResp<ConstructionAddEntity>> of(@Url String url, @Body RequestBody body);
    }
}
