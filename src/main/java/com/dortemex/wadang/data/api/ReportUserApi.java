/*
 * Files a report about one user on behalf of another by posting both ids and the content text to
 * app/user/report/add, with an untyped Object payload in the response.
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

public class ReportUserApi extends BaseApi<GenericResp<Object>> {
  @ApiParam
  private String beReportUserId;
  @ApiParam
  private String reportUserId;
  @ApiParam
  private String content;

  /**
   * Both ids are Strings and adjacent in the signature, so passing them in the wrong order
   * compiles yet swaps reporter and reported.
   */
  public ReportUserApi(String beReportUserId, String reportUserId, String content) {
    this.beReportUserId = beReportUserId;
    this.reportUserId = reportUserId;
    this.content = content;
  }

  @Override
  public Flowable<GenericResp<Object>> build() {
    return createApi(Api.class).of(getUrl("app/user/report/add"), getJsonBody());
  }

  public interface Api {
    @POST
    Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
  }
}
