/*
 * Posts the order id and a completeImg value to "app/worker/uploadServiceImg". Despite the path,
 * no file part is sent: the Api method is a form-encoded POST, so completeImg goes as a plain text
 * field.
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

public class UploadServiceImageApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private String orderId;

    @ApiParam
    public String completeImg;

    public UploadServiceImageApi(String orderId, String completeImg) {
        this.orderId = orderId;
        this.completeImg = completeImg;
    }
    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/worker/uploadServiceImg"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
