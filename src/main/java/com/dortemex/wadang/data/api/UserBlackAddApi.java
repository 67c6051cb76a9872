/*
 * Adds a user to the blacklist by posting the target's id in a JSON body from getJsonBody() to
 * app/user/black/add.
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
 * Describe 加入黑名单
 * <p>
 */
public class UserBlackAddApi extends BaseApi<GenericResp<Object>> {

    /**
     * It holds the user being blacklisted, and this class has no field for the current user's id,
     * unlike UserBlackListApi.
     */
    @ApiParam
    private String operateUserId;

    public UserBlackAddApi(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/black/add"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
