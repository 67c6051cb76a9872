/*
 * Fetches one page of OrderEntity results for a worker from app/worker/selectGrabOrder. The
 * constructor fills the @ApiParam fields, and build() posts getRequestMap() form-encoded through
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

public class WorkerOrderObtainApi extends BaseApi<GenericPageResp<OrderEntity>> {

    @ApiParam
    private int userId;

    @ApiParam
    private int size;


    @ApiParam
    private int page;

    /**
     * workerState is the only field here marked required = false; the other three use the
     * annotation's default.
     */
    @ApiParam(required = false)
    private String workerState;

    /**
     * @param userId 工人id
     * @param page 页码
     * @param size 分页大小
     */
    public WorkerOrderObtainApi(String workerState, int userId, int page, int size) {
        this.workerState = workerState;
        this.userId = userId;
        this.size = size;
        this.page = page;
    }

    @Override
    public Flowable<GenericPageResp<OrderEntity>> build() {
        return ((WorkerOrderObtainApi.Api) createApi(WorkerOrderObtainApi.Api.class)).of(getUrl("app/worker/selectGrabOrder"), getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericPageResp<OrderEntity>> of(@Url String url, @FieldMap Map<String, Object> map);
    }
}
