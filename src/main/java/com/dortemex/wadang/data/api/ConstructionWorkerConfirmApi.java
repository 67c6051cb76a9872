/*
 * Lets a worker accept a construction or decoration order by POSTing its orderNo, through
 * getJsonBody(), to the workerConfirm path. The reply is typed as a generic response wrapping
 * RecruitOrderGrabEntity rather than Object, so callers receive a parsed payload. The order number
 * is passed on as given.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.RecruitOrderGrabEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/*
 *  施工、装修订单业工确认订单（业工接单）
 */
public class ConstructionWorkerConfirmApi extends BaseApi<GenericResp<RecruitOrderGrabEntity>> {

    @ApiParam
    private String orderNo;

    public ConstructionWorkerConfirmApi(String orderNo) {
        this.orderNo = orderNo;
    }

    @Override
    public Flowable<GenericResp<RecruitOrderGrabEntity>> build() {
        return createApi(Api.class).of(getUrl("app/order/construction/workerConfirm"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<RecruitOrderGrabEntity>> of(@Url String url, @Body RequestBody content);
    }
}
