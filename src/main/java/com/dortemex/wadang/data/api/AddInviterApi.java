/*
 * Submits an invite code to app/user/user/addInviter. build() turns the @ApiParam field into the
 * base class's getJsonBody(), and Retrofit sends that body unchanged as the POST body.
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

public class AddInviterApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String inviteCode;

    public AddInviterApi(String inviteCode){
        super();
        this.inviteCode = inviteCode;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/user/user/addInviter"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
