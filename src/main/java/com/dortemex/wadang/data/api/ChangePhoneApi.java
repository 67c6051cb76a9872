/*
 * Posts a phone number and a code field named newCode as JSON to app/user/user/changePhone. Both
 * come from the constructor, and build() only wraps them with getJsonBody().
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

public class ChangePhoneApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String phone;
    @ApiParam
    private String newCode;

    /**
     * The order is phone, then code; both are Strings, so the compiler does not catch a swap.
     */
    public ChangePhoneApi(String phone,String newCode){
        super();
        this.phone = phone;
        this.newCode = newCode;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/user/user/changePhone"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
