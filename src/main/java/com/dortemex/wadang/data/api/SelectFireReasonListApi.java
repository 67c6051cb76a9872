/*
 * Fetches the list of FireReasonEntity entries from app/order/selectAllFire with a form-encoded
 * request; it declares no parameters of its own.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.FireReasonEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SelectFireReasonListApi extends BaseApi<GenericListResp<FireReasonEntity>> {
  @Override
  public Flowable<GenericListResp<FireReasonEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/selectAllFire"), getRequestMap());
  }

  public interface Api {
    @FormUrlEncoded
    @POST
    Flowable<GenericListResp<FireReasonEntity>> of(@Url String url,
        @FieldMap Map<String, Object> params);
  }
}
