/*
 * Fetches one RecruitOrderEntity from app/order/recruit/selectForemanOperateOrder, posting
 * getJsonBody() with no fields declared in this class.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SelectForemanOperateOrderApi extends BaseApi<GenericResp<RecruitOrderEntity>> {
  @Override
  public Flowable<GenericResp<RecruitOrderEntity>> build() {
    // Takes no constructor arguments, so nothing here selects a foreman or order; the body is
    // whatever getJsonBody() produces.
    return createApi(Api.class).of(getUrl("app/order/recruit/selectForemanOperateOrder"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<RecruitOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
  }
}
