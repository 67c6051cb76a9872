/*
 * Posts the chosen identity type to app/user/user/chooseIdentity; the response payload is an
 * untyped Object.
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

public class SelectIdentityApi extends BaseApi<GenericResp<Object>> {

  /**
   * A plain int, so it always holds a value; nothing here limits its range before it is sent.
   */
  @ApiParam
  private int identityType;

  public SelectIdentityApi(int identityType) {
    this.identityType = identityType;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/user/user/chooseIdentity"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
