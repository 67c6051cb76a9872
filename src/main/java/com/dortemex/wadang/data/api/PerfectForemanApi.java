/*
 * Submits a foreman's avatar and name to app/user/user/perfectForeman. build() posts the two
 * fields and returns a response whose payload is typed as Object.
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

/**
 * 完善工头信息
 */
public class PerfectForemanApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private String userHeadImg;
    @ApiParam
    private String userName;

    public PerfectForemanApi(String userHeadImg, String userName) {
        this.userHeadImg = userHeadImg;
        this.userName = userName;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/perfectForeman"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
