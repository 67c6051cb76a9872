/*
 * Retrieves WithdrawRecordEntity records as a list by posting getJsonBody() to
 * "app/withdraw/list"; no paging or other fields are declared, so nothing in the body is set by
 * this class.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.WithdrawRecordEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:获取提现记录
 */
public class WithdrawListApi extends BaseApi<GenericListResp<WithdrawRecordEntity>> {

    @Override
    public Flowable<GenericListResp<WithdrawRecordEntity>> build() {
        return createApi(Api.class).of(getUrl("app/withdraw/list"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<WithdrawRecordEntity>> of(@Url String url, @Body RequestBody requestBody);
    }
}
