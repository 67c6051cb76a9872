/*
 * Form-posts a new bank account for the logged-in user to app/account/addAccount. The constructor
 * fills the @ApiParam fields, and build() sends the base class's getRequestMap() through
 * @FieldMap.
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

public class AddBankApi extends BaseApi<GenericResp<Object>> {

    /**
     * Read once, after super() returns and before the constructor body runs; + "" turns the
     * numeric id into text, e.g. 42 becomes "42".
     */
    @ApiParam
    private String userId = UserSpUtils.getUserId()+"";
    @ApiParam
    private String accountName;
    @ApiParam
    private String bank;
    @ApiParam
    private String account;

    public AddBankApi(String accountName,String bank,String account){
        super();
        this.accountName = accountName;
        this.bank = bank;
        this.account = account;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/account/addAccount"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> params);
    }
}
