/*
 * Pages through UserWdcRecordEntity records: the constructor fixes page number and size, and
 * build() posts getJsonBody() to "app/user/wdc/list" through the nested Retrofit interface,
 * yielding a Flowable list response.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.UserWdcRecordEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:Wdc交易奖励记录
 */
public class WdcRecordListApi extends BaseApi<GenericListResp<UserWdcRecordEntity>> {

    /**
     * Unlike VipOrderListApi, no user id field is declared, so the only values this class sets are
     * the two paging fields.
     */
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public WdcRecordListApi(int pageNum,int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<UserWdcRecordEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/wdc/list"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<UserWdcRecordEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
