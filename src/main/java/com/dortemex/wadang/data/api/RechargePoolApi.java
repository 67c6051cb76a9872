/*
 * Posts an order number and the current user id to app/pay/recharge/pool and emits a response
 * whose payload is left untyped as Object. The constructor only stores the order number, and
 * build() posts to the path with getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RechargePoolApi extends BaseApi<GenericResp<Object>> {
  @ApiParam
  private String userId = UserSpUtils.getUserId() + "";
  @ApiParam
  private String orderNo;

  public RechargePoolApi(String orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/pay/recharge/pool"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
