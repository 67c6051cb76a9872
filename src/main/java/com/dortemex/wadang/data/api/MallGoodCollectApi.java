/*
 * Sends a goods collect request built from a goods id and a collect flag, and returns a generic
 * response whose payload is only typed as Object. The constructor fills both @ApiParam fields, and
 * build() posts them as a JSON body through the nested Retrofit interface.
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

public class MallGoodCollectApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private Integer id;
    @ApiParam
    private Integer collectFlag;

    /**
     * Both arguments are boxed Integer, so a null can reach the request; this class does no
     * checking of either value.
     */
    public MallGoodCollectApi(Integer id, Integer collectFlag) {
        this.id = id;
        this.collectFlag = collectFlag;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/goods/collect"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
