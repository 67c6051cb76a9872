/*
 * Pages through recruitment orders in the worker pool of a city via app/order/recruit/workerPool,
 * tagged with the current user's id read at construction.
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

public class RecruitWorkerPoolListApi extends BaseApi<GenericListResp<RecruitOrderEntity>> {
  @ApiParam
  private int userId = UserSpUtils.getUserId();
  /**
   * Unlike in RecruitAllListApi, cityCode here carries no required = false, so it is marked as a
   * required value.
   */
  @ApiParam
  private String cityCode;
  @ApiParam
  private int pageNum;
  @ApiParam
  private int pageSize;

  /**
   * Paging comes after cityCode here but first in RecruitAllListApi; pageNum and pageSize share a
   * type, so swapping them compiles silently.
   */
  public RecruitWorkerPoolListApi(String cityCode, int pageNum, int pageSize) {
    this.cityCode = cityCode;
    this.pageNum = pageNum;
    this.pageSize = pageSize;
  }

  @Override
  public Flowable<GenericListResp<RecruitOrderEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/workerPool"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericListResp<RecruitOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
