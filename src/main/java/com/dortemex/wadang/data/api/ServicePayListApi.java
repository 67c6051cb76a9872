/*
 * Fetches one page of the user's service fee records as ServicePayEntity items. The page number
 * and page size are @ApiParam fields, and build() posts them through getJsonBody() to
 * app/order/service/list.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.ServicePayEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 个人服务费流水
 * <p>
 */
public class ServicePayListApi extends BaseApi<GenericListResp<ServicePayEntity>> {
    /**
     * The paging values are stored without a range check.
     */
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public ServicePayListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<ServicePayEntity>> build() {
        // Unlike the form-encoded calls in this package, this one sends its paging values inside a
        // JSON body.
        return createApi(Api.class).of(getUrl("app/order/service/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<ServicePayEntity>> of(@Url String url, @Body RequestBody body);
    }
}
