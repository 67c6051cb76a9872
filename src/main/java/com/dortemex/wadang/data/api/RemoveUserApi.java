/*
 * Posts a phone number, a code and a user id to app/login/removeUser as a form-encoded request
 * built from getRequestMap() rather than a JSON body. All three values come from the constructor.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class RemoveUserApi extends BaseApi<GenericResp<Object>> {
  @ApiParam
  private String phone;

  @ApiParam
  private String code;
  @ApiParam
  private Integer userId;

  public RemoveUserApi(String phone, String code, Integer userId) {
    this.phone = phone;
    this.code = code;
    this.userId = userId;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/login/removeUser"), getRequestMap());
  }

  public interface Api {
    @POST
    @FormUrlEncoded
    Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> params);
  }
}
