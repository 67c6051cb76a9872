/*
 * Grabs a recruitment order for the current user by posting the order number and user id to
 * app/order/recruit/grab; the response carries a RecruitOrderGrabEntity. The constructor stores
 * the order number and build() posts to the path with getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.RecruitOrderGrabEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * @description 抢单
 */
public class RecruitOrderGrabApi extends BaseApi<GenericResp<RecruitOrderGrabEntity>> {

  /**
   * Read from UserSpUtils at construction, so a request created before a user change still sends
   * the earlier id.
   */
  @ApiParam
  private Integer userId = UserSpUtils.getUserId();
  @ApiParam
  private String orderNo;

  public RecruitOrderGrabApi(String orderNo) {
    this.orderNo = orderNo;
  }

  @Override
  public Flowable<GenericResp<RecruitOrderGrabEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/grab"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<RecruitOrderGrabEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
