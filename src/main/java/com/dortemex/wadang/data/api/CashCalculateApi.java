/*
 * Form-posts a cash amount to app/cash/calculation and receives the result as a
 * CashCalculationEntity inside GenericResp. The only parameter is the constructor's string.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.CashCalculationEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class CashCalculateApi extends BaseApi<GenericResp<CashCalculationEntity>> {

    /**
     * A String, so whatever text the caller passes, e.g. "250", becomes the form value unchanged.
     */
    @ApiParam
    private String cashMoney;

    public CashCalculateApi(String cashMoney) {
        super();
        this.cashMoney = cashMoney;
    }

        @Override
    public Flowable<GenericResp<CashCalculationEntity>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/cash/calculation"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<CashCalculationEntity>> of(@Url String url, @FieldMap Map<String, Object> params);
    }
}
