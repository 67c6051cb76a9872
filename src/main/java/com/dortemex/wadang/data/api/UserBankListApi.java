/*
 * Fetches the current user's bank card list as UserBankEntity items from
 * app/account/selectAccount. The user id is not passed in; the no-argument constructor reads it
 * from UserSpUtils.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.UserBankEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 银行卡列表
 * <p>
 */
public class UserBankListApi extends BaseApi<GenericListResp<UserBankEntity>> {
    @ApiParam
    private String userId;

    public UserBankListApi() {
        // The id is read once here and joined with "" to make a String, so after the stored user
        // changes a new instance is needed to query the new user.
        this.userId = UserSpUtils.getUserId() + "";
    }

    @Override
    public Flowable<GenericListResp<UserBankEntity>> build() {
        return createApi(Api.class).of(getUrl("app/account/selectAccount"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<UserBankEntity>> of(@Url String url, @Body RequestBody body);
    }
}
