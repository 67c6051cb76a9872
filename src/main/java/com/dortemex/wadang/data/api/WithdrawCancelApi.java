/*
 * Posts one withdrawal id to "app/withdraw/cancel", with the response payload typed only as
 * Object.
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
 * Description:取消提现申请
 */
public class WithdrawCancelApi extends BaseApi<GenericResp<Object>> {

    /**
     * A boxed Integer, so a null id given to the constructor is stored as is; this class runs no
     * check before the request is built.
     */
    @ApiParam
    private Integer withdrawId;

    public WithdrawCancelApi(Integer withdrawId) {
        this.withdrawId = withdrawId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/withdraw/cancel"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody requestBody);
    }
}
