/*
 * Deletes an account entry using two @ApiParam fields, the current user's id and an account id,
 * sent as form fields rather than JSON. build() passes getRequestMap() to a @FormUrlEncoded method
 * whose @FieldMap entries are URL-encoded into the POST body for the delAccount path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class DeleteBankApi extends BaseApi<GenericResp<Object>> {

    /**
     * Read from UserSpUtils when the object is created, not when build() runs, and concatenated
     * onto an empty string to turn the id into a String.
     */
    @ApiParam
    private String userId = "" + UserSpUtils.getUserId();
    @ApiParam
    private String accountId;

    public DeleteBankApi(String accountId) {
        this.accountId = accountId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {

        return createApi(Api.class).of(getUrl("app/account/delAccount"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
