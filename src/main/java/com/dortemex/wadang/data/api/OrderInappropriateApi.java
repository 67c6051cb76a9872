package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Marks a grab as inappropriate for an order, sending the current user id with the grab id as a
 * JSON body and returning an untyped generic response. Like the order detail request, it reads the
 * user id from UserSpUtils instead of taking it as an argument.
 */
public class OrderInappropriateApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private int userId = UserSpUtils.getUserId();
    @ApiParam
    private int grabId;

    public OrderInappropriateApi(int grabId) {
        this.grabId = grabId;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/recruit/inappropriateGrab"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
