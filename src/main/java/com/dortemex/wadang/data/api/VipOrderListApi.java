/*
 * Pages through VipOrderEntity records for the current user: each instance holds the user id read
 * at creation plus the page number and size, and build() posts getJsonBody() to
 * "app/vip/order/list".
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.VipOrderEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:Vip订单列表
 */
public class VipOrderListApi extends BaseApi<GenericListResp<VipOrderEntity>> {

    /**
     * The initializer runs when the object is created, so the id is captured then and an older
     * instance keeps its value if the stored id later changes; appending "" turns whatever
     * getUserId returns into a String.
     */
    @ApiParam
    private String userId = UserSpUtils.getUserId()+"";
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    public VipOrderListApi(int pageNum, int pageSize) {
        this.pageNum = pageNum;
        this.pageSize = pageSize;
    }

    @Override
    public Flowable<GenericListResp<VipOrderEntity>> build() {
        return createApi(Api.class).of(getUrl("app/vip/order/list"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericListResp<VipOrderEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
