/*
 * Cancels a grab by posting its grabId to app/order/recruit/cancelGrab, with an untyped Object
 * payload in the response; unlike the close and grab requests, no user id field is declared.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitOrderCancelGrabApi extends BaseApi<GenericResp<Object>> {
  /**
   * A boxed Integer, so a null id can be passed in; nothing here rejects it.
   */
  @ApiParam
  private Integer grabId;

  public RecruitOrderCancelGrabApi(Integer grabId) {
    this.grabId = grabId;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/cancelGrab"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
