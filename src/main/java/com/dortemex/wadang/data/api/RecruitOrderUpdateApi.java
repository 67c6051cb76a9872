/*
 * Updates an existing recruitment order by posting a serialized RecruitOrderAddEntity to
 * app/order/recruit/update; the response payload is an untyped Object.
 */
package com.dortemex.wadang.data.api;

import com.blankj.utilcode.util.GsonUtils;
import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.RecruitOrderAddEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitOrderUpdateApi extends BaseApi<GenericResp<Object>> {
  private RecruitOrderAddEntity orderAddEntity;

  public RecruitOrderUpdateApi(RecruitOrderAddEntity orderAddEntity) {
    this.orderAddEntity = orderAddEntity;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    // Shares the entity type used by RecruitOrderAddApi; the JSON is produced by GsonUtils.toJson
    // when build() is called, not in the constructor.
    return createApi(Api.class).of(getUrl("app/order/recruit/update"),
        getJsonBody(GsonUtils.toJson(orderAddEntity)));
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
