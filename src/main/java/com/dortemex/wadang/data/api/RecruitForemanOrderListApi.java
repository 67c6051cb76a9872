/*
 * Pages through the recruitment orders of a given foreman via app/order/recruit/foremanOrderByJob.
 * The foreman id is passed in rather than read from UserSpUtils, so the caller can ask about any
 * foreman, not only the logged-in user.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RecruitForemanOrderListApi extends BaseApi<GenericListResp<RecruitOrderEntity>> {
  @ApiParam
  private int foremanId;
  /**
   * pageNum and pageSize are stored as given; nothing here checks for zero or negative values.
   */
  @ApiParam
  private int pageNum;
  @ApiParam
  private int pageSize;

  public RecruitForemanOrderListApi(int foremanId, int pageNum, int pageSize) {
    this.foremanId = foremanId;
    this.pageNum = pageNum;
    this.pageSize = pageSize;
  }

  @Override
  public Flowable<GenericListResp<RecruitOrderEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/foremanOrderByJob"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericListResp<RecruitOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
