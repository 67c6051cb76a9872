/*
 * Fetches order counts for a foreman, returned as a PublishOrderCountEntity, from
 * app/order/recruit/orderNum. The constructor stores the id and build() posts to the path with
 * getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.PublishOrderCountEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitOrderNumApi extends BaseApi<GenericResp<PublishOrderCountEntity>> {
  /**
   * Kept as a String here, while RecruitForemanOrderListApi takes the foreman id as an int, so
   * callers holding a number convert it first, e.g. 12 becomes "12".
   */
  @ApiParam
  private String foremanId;

  public RecruitOrderNumApi(String foremanId) {
    this.foremanId = foremanId;
  }

  @Override
  public Flowable<GenericResp<PublishOrderCountEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/orderNum"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<PublishOrderCountEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
