/*
 * Fetches the details of one recruitment order, identified by its order number, from
 * app/order/recruit/detail as a single RecruitOrderEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitDetailApi extends BaseApi<GenericResp<RecruitOrderEntity>> {
  /**
   * This is the only request value, and unlike several sibling requests no user id field is
   * declared here.
   */
  @ApiParam
  private String orderNo;

  public RecruitDetailApi(String orderNo) {
    this.orderNo = orderNo;
  }

  @Override public Flowable<GenericResp<RecruitOrderEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/detail"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<RecruitOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
