/*
 * Posts a grab-order request for one order to "app/worker/grabOrder", sending the order id and the
 * user id from UserSpUtils. It expects a GrabOrderEntity back inside the GenericResp wrapper
 * rather than an untyped payload.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.GrabOrderEntity;
import com.dortemex.wadang.utils.UserSpUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class GrabOrderApi extends BaseApi<GenericResp<GrabOrderEntity>> {

    @ApiParam
    private int userId = UserSpUtils.getUserId();
    @ApiParam
    private String orderId;

    public GrabOrderApi(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public Flowable<GenericResp<GrabOrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/worker/grabOrder"), getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<GrabOrderEntity>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
