/*
 * Fetches the account the current user last used for a withdrawal, as a UserAccountEntity, from
 * app/withdraw/account. The user id is read from UserSpUtils in the no-argument constructor and
 * sent in a JSON body.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.UserAccountEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 查询用户上次提现账户
 * <p>
 */
public class UserLastWithdrawAccountApi extends BaseApi<GenericResp<UserAccountEntity>> {

    @ApiParam
    private String userId;

    public UserLastWithdrawAccountApi() {
        // Joining with "" turns the stored id into a String once, here, so the request always
        // carries the user who was stored when the object was made.
        this.userId = UserSpUtils.getUserId() + "";
    }

    @Override
    public Flowable<GenericResp<UserAccountEntity>> build() {
        return createApi(Api.class).of(getUrl("app/withdraw/account"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<UserAccountEntity>> of(@Url String url, @Body RequestBody body);
    }
}
