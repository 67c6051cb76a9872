/*
 * Requests one page of construction orders for the foreman view, optionally narrowed by state. The
 * reply is a Flowable list of WorkerOrderEntity items. The three @ApiParam fields carry the page
 * request, and build() POSTs getJsonBody() to the foremanOrderList path.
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

public class ConstructionForemanOrderListApi extends BaseApi<GenericListResp<WorkerOrderEntity>> {

    /**
     * Boxed Integer so a caller can pass null; it is the only parameter here marked required =
     * false, unlike pageNum and pageSize.
     */
    @ApiParam(required = false)
    private Integer state;
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public ConstructionForemanOrderListApi(Integer state, int pageNum, int pageSize) {
        this.state = state;
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<WorkerOrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/foremanOrderList"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<WorkerOrderEntity>> of(@Url String url, @Body RequestBody content);
    }
}
