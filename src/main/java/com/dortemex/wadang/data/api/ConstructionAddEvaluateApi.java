/*
 * Submits an order rating to app/order/construction/orderAddScore. It sends two integer scores,
 * for craft and attitude, each with a text remark, plus two tag lists, all packed into the JSON
 * body by getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 订单评价
 * */
public class ConstructionAddEvaluateApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String orderNo;//订单编号
    @ApiParam
    private int workerCraft;//工人手艺
    @ApiParam
    private String workerCraftDesc;//工人手艺评价
    @ApiParam
    private int serviceAttitude;//服务态度
    @ApiParam
    private String serviceAttitudeDesc;//服务态度评价
    /**
     * The list reference is stored, not copied, so changes the caller makes before build() runs
     * show up in the request.
     */
    @ApiParam
    private List<String> skillTags;//技能标签
    @ApiParam
    private List<String> serviceTags;//服务标签

    /**
     * Both scores come before both remarks, unlike the field order. The arguments are orderNo,
     * craft score, attitude score, craft remark, attitude remark, skill tags, service tags.
     */
    public ConstructionAddEvaluateApi(String orderNo, int workerCraft, int serviceAttitude, String workerCraftDesc,
                                      String serviceAttitudeDesc, List<String> skillTags, List<String> serviceTags) {
        super();
        this.orderNo = orderNo;
        this.workerCraft = workerCraft;
        this.workerCraftDesc = workerCraftDesc;
        this.serviceAttitude = serviceAttitude;
        this.serviceAttitudeDesc = serviceAttitudeDesc;
        this.skillTags = skillTags;
        this.serviceTags = serviceTags;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/order/construction/orderAddScore"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
