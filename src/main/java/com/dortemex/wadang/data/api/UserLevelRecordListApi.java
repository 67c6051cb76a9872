/*
 * Pages through UseIntegralRecordEntity records: the constructor stores the page number and size,
 * and build() posts getJsonBody() to "app/user/integral/list" through the nested Retrofit
 * interface, returning a Flowable list response.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.UseIntegralRecordEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:用户等级记录
 */
public class UserLevelRecordListApi extends BaseApi<GenericListResp<UseIntegralRecordEntity>> {

    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public UserLevelRecordListApi(int pageNum,int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<UseIntegralRecordEntity>> build() {
        return createApi(Api.class).of(getUrl("app/user/integral/list"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<UseIntegralRecordEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
