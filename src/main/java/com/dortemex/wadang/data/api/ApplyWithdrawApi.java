/*
 * Submits a withdrawal request to app/withdraw/apply with the payee account name, number and bank,
 * the amount and a code. All of them go out as JSON strings from getJsonBody(), and the
 * constructor is the only place these values are set.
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

public class ApplyWithdrawApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String accountName;
    @ApiParam
    private String accountNo;
    @ApiParam
    private String accountBankName;
    /**
     * Kept as a String, so the amount is sent exactly as the caller formats it: "100.50" stays
     * "100.50", with no rounding here.
     */
    @ApiParam
    private String totalMoney;
    @ApiParam
    private String code;


    public ApplyWithdrawApi(String accountName, String accountNo, String accountBankName, String totalMoney, String code) {
        super();
        this.accountName = accountName;
        this.accountNo = accountNo;
        this.accountBankName = accountBankName;
        this.totalMoney = totalMoney;
        this.code = code;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/withdraw/apply"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
