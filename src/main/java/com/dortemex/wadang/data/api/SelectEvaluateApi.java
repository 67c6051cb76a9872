/*
 * Fetches the evaluation for an order as an EvaluateEntity from
 * app/order/construction/queryOrderScore, keyed by order number.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.EvaluateEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SelectEvaluateApi extends BaseApi<GenericResp<EvaluateEntity>> {

  /**
   * Only the order number is set; unlike several sibling requests, no user id field is declared
   * here.
   */
  @ApiParam
  private String orderNo;

  public SelectEvaluateApi(String orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public Flowable<GenericResp<EvaluateEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/construction/queryOrderScore"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<EvaluateEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
