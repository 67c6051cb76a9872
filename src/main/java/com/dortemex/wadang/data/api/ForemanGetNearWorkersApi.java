/*
 * Queries users near a position for a given job. The constructor stores jobId and the two
 * coordinates, build posts them as the getJsonBody result to User GET_NEAR_USER through the nested
 * Retrofit interface, and the Flowable yields a list response of UserEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.UserEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 获取用户附近的人
 */

public class ForemanGetNearWorkersApi extends BaseApi<GenericListResp<UserEntity>> {
    /**
     * A boxed Integer, unlike the int ids in the follow requests, so it can be null; how a null
     * reaches the body depends on the inherited getJsonBody.
     */
    @ApiParam
    private Integer jobId;

    /**
     * The coordinates are kept as strings and passed on exactly as given, so their format and
     * precision are whatever the caller supplies.
     */
    @ApiParam
    private String longitude;

    @ApiParam
    private String latitude;

    /**
     * @param jobId     类别
     * @param longitude 经度
     * @param latitude  纬度
     */
    public ForemanGetNearWorkersApi(Integer jobId, String longitude, String latitude) {
        this.jobId = jobId;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    @Override
    public Flowable<GenericListResp<UserEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.User.GET_NEAR_USER), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<UserEntity>> of(@Url String url, @Body RequestBody paramMap);
    }
}
