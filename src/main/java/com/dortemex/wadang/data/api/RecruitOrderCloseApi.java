/*
 * Closes a recruitment order by posting its order number together with the current user id to
 * app/order/recruit/close, with an untyped Object payload in the response.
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

public class RecruitOrderCloseApi extends BaseApi<GenericResp<Object>> {
  /**
   * Captured from UserSpUtils when the object is created, not when build() runs; assigning to
   * Integer autoboxes the value.
   */
  @ApiParam
  private Integer userId = UserSpUtils.getUserId();
  @ApiParam
  private String orderNo;

  public RecruitOrderCloseApi(String orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/close"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
