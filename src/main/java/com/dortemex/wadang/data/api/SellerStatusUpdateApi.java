/*
 * Changes the status of one seller order. The id and the new status go into @ApiParam fields, and
 * build() posts a JSON body to app/seller/status/update.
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
 * Describe 卖货单状态更新
 * <p>
 */
public class SellerStatusUpdateApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private Integer id;
    /**
     * The class stores status as given and applies no check on which values are allowed.
     */
    @ApiParam
    private Integer status;

    public SellerStatusUpdateApi(Integer id, Integer status) {
        this.id = id;
        this.status = status;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/status/update"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
