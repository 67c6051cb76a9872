/*
 * Fetches the list of improper-reason entries for orders. build() posts the request map from
 * BaseApi as form fields to app/order/selectImproper and returns a Flowable that emits a
 * GenericListResp of ImproperReasonEntity items.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.ImproperReasonEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 工单违规原因接口
 * <p>
 */
public class SelectImproperReasonListApi extends BaseApi<GenericListResp<ImproperReasonEntity>> {

    @Override
    public Flowable<GenericListResp<ImproperReasonEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/selectImproper"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericListResp<ImproperReasonEntity>> of(@Url String url, @FieldMap Map<String, Object> reqMap);
    }
}
