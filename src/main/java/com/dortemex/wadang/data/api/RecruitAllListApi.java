/*
 * Requests one page of RecruitOrderEntity records from app/order/recruit/allList for the current
 * user, optionally narrowed by city code and work time. The constructor only stores its arguments,
 * and build() then posts to the path with getJsonBody().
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

public class RecruitAllListApi extends BaseApi<GenericListResp<RecruitOrderEntity>> {
  @ApiParam
  private int userId = UserSpUtils.getUserId();
  @ApiParam
  private int pageNum;
  @ApiParam
  private int pageSize;
  @ApiParam(required = false)
  private String cityCode;
  @ApiParam(required = false)
  private String  workTime;

  //过滤条件
  public RecruitAllListApi(
      int pageNum, int pageSize, String cityCode, String workTime) {
    this.pageNum = pageNum;
    this.pageSize = pageSize;
    this.cityCode = cityCode;
    this.workTime = workTime;
  }

  @Override
  public Flowable<GenericListResp<RecruitOrderEntity>> build() {
    return createApi(Api.class).of(getUrl("app/order/recruit/allList"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericListResp<RecruitOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
