/*
 * Sends a collect flag for a seller id and returns a generic response with an Object payload. It
 * mirrors the goods collect request, taking the same two boxed parameters, but posts them to the
 * seller collect path.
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

public class MallSellerCollectApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private Integer id;
    @ApiParam
    private Integer collectFlag;

    /**
     * Either Integer may be null; the value is stored unchanged and reaches getJsonBody() as it
     * is.
     */
    public MallSellerCollectApi(Integer id, Integer collectFlag) {
        this.id = id;
        this.collectFlag = collectFlag;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/collect"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
