/*
 * Edits an existing order by posting fourteen caller-supplied fields to "app/order/updateOrder":
 * location and address, address image, work time, job type, skill, labour cost, duration settings,
 * telephone and orderWorks. The constructor takes every value by position, so swapped String
 * arguments still compile. build() returns the untyped reply as a Flowable.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class UpdateOrderApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private String orderId;
    @ApiParam
    private String longitude;
    @ApiParam
    private String latitude;
    @ApiParam
    private String address;
    /**
     * This field, workTime, jobType, skillId and orderDuration are the five tagged required =
     * false; the other nine keep the tag's default.
     */
    @ApiParam(required = false)
    private String addressImg;
    @ApiParam(required = false)
    private String workTime;
    /**
     * Integer rather than int, so it can hold null when no job type is given; orderDurationType is
     * boxed the same way.
     */
    @ApiParam(required = false)
    private Integer jobType;
    @ApiParam(required = false)
    private String skillId;
    @ApiParam
    private String otherSkill;
    @ApiParam
    private String laborCost;
    @ApiParam
    private Integer orderDurationType;
    @ApiParam(required = false)
    private String orderDuration;
    @ApiParam
    private String telephone;
    @ApiParam
    private String orderWorks;

    public UpdateOrderApi(String orderId, String longitude, String latitude, String address, String addressImg, String workTime, Integer jobType, String skillId, String otherSkill, String laborCost, Integer orderDurationType, String orderDuration, String telephone, String orderWorks) {
        this.orderId = orderId;
        this.longitude = longitude;
        this.latitude = latitude;
        this.address = address;
        this.addressImg = addressImg;
        this.workTime = workTime;
        this.jobType = jobType;
        this.skillId = skillId;
        this.otherSkill = otherSkill;
        this.laborCost = laborCost;
        this.orderDurationType = orderDurationType;
        this.orderDuration = orderDuration;
        this.telephone = telephone;
        this.orderWorks = orderWorks;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/order/updateOrder"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
