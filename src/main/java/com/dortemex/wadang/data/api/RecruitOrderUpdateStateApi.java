/*
 * Switches a recruitment order's state by posting the order number, the new state and the current
 * user id to app/order/recruit/updateState, with an optional requested grab number.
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

public class RecruitOrderUpdateStateApi extends BaseApi<GenericResp<Object>> {

  /**
   * Values offered for state; the constructor takes any Integer and checks it against neither of
   * them.
   */
  public static final int STATUS_ON = 1;
  public static final int STATUS_OFF = 2;

  @ApiParam
  private Integer userId = UserSpUtils.getUserId();
  @ApiParam
  private String orderNo;
  @ApiParam
  private Integer state;
  /**
   * Marked required = false, so callers may pass null when it does not apply.
   */
  @ApiParam(required = false)
  private Integer requestGrabNum;

  public RecruitOrderUpdateStateApi(String orderNo, Integer state, Integer requestGrabNum) {
    this.orderNo = orderNo;
    this.state = state;
    this.requestGrabNum = requestGrabNum;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/updateState"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
