/*
 * Creates a recruitment order by posting a whole RecruitOrderAddEntity to app/order/recruit/add
 * and emits the resulting CreateOrderEntity.
 */
package com.dortemex.wadang.data.api;

import com.blankj.utilcode.util.GsonUtils;
import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.CreateOrderEntity;
import com.dortemex.wadang.data.entity.RecruitOrderAddEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitOrderAddApi extends BaseApi<GenericResp<CreateOrderEntity>> {
  private RecruitOrderAddEntity orderAddEntity;

  public RecruitOrderAddApi(RecruitOrderAddEntity orderAddEntity) {
    this.orderAddEntity = orderAddEntity;
  }

  @Override
  public Flowable<GenericResp<CreateOrderEntity>> build() {
    // GsonUtils.toJson serializes the entity when build() runs, so changes made to it after
    // construction but before build() are sent.
    return createApi(Api.class).of(getUrl("app/order/recruit/add"),
        getJsonBody(GsonUtils.toJson(orderAddEntity)));
  }

  public interface Api {
    @POST
    Flowable<GenericResp<CreateOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
