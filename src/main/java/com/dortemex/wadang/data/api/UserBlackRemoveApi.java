/*
 * Removes a user from the blacklist by posting the target's id in a JSON body from getJsonBody()
 * to app/user/black/remove, mirroring UserBlackAddApi.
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
 * Describe 移出黑名单
 * <p>
 */
public class UserBlackRemoveApi extends BaseApi<GenericResp<Object>> {

    /**
     * It holds the user to remove and is stored without a check, so a null value reaches
     * getJsonBody() as is.
     */
    @ApiParam
    private String operateUserId;

    public UserBlackRemoveApi(String operateUserId) {
        this.operateUserId = operateUserId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/black/remove"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
