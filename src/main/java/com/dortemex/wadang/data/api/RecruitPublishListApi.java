/*
 * Pages through recruitment orders listed for the current user via app/order/recruit/list,
 * optionally filtered by state. The constructor stores the paging values and filter, and build()
 * posts to the path with getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitPublishListApi extends BaseApi<GenericListResp<RecruitOrderEntity>> {
  /**
   * Taken from UserSpUtils when the object is created.
   */
  @ApiParam
  private int userId = UserSpUtils.getUserId();
  @ApiParam
  private int pageNum;
  @ApiParam
  private int pageSize;
  /**
   * Boxed so the caller can pass null, which the required = false marking permits, while pageNum
   * and pageSize are primitives and always carry a number.
   */
  @ApiParam(required = false)
  private Integer state;

  public RecruitPublishListApi(int pageNum, int pageSize, Integer state) {
    this.pageNum = pageNum;
    this.pageSize = pageSize;
    this.state = state;
  }

  @Override
  public Flowable<GenericListResp<RecruitOrderEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/list"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericListResp<RecruitOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
