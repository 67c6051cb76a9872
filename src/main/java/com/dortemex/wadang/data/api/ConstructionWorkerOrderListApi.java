/*
 * Requests one page of construction orders for the worker view, optionally narrowed by state. The
 * reply is a Flowable list of WorkerOrderEntity items, the same item type as the foreman list. The
 * three @ApiParam fields carry the page request, and build() POSTs getJsonBody() to the
 * workerOrderList path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.WorkerOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class ConstructionWorkerOrderListApi extends BaseApi<GenericListResp<WorkerOrderEntity>> {

    /**
     * Boxed Integer so null can be passed; only this parameter is marked required = false, while
     * pageNum and pageSize are primitives and are always set.
     */
    @ApiParam(required = false)
    private Integer state;
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public ConstructionWorkerOrderListApi(Integer state,int pageNum,int pageSize) {
        this.state = state;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<WorkerOrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/workerOrderList"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<WorkerOrderEntity>> of(@Url String url,@Body RequestBody content);
    }
}
