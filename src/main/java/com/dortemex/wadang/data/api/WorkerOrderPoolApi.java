/*
 * Fetches one page of OrderEntity results for a worker from app/worker/selectOrderPool. The
 * constructor fills userId, page and size, and build() posts getRequestMap() form-encoded through
 * the nested Retrofit interface, returning a Flowable of the paged response.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericPageResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.OrderEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class WorkerOrderPoolApi extends BaseApi<GenericPageResp<OrderEntity>> {

    @ApiParam
    private int userId;

    @ApiParam
    private int size;


    @ApiParam
    private int page;

    /**
     * @param userId 工人id
     * @param page 页码
     * @param size 分页大小
     */
    public WorkerOrderPoolApi(int userId, int page, int size) {
        this.userId = userId;
        this.size = size;
        this.page = page;
    }

    @Override
    public Flowable<GenericPageResp<OrderEntity>> build() {
        return ((WorkerOrderPoolApi.Api) createApi(WorkerOrderPoolApi.Api.class)).of(getUrl("app/worker/selectOrderPool"), getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericPageResp<OrderEntity>> of(@Url String url, @FieldMap Map<String, Object> map);
    }
}
