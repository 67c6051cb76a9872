/*
 * Fetches deposit deduction records as a Flowable list of DepositDeductionEntity. No fields are
 * declared, so this class sets no paging or filter values of its own; build() POSTs getJsonBody()
 * to the deduction list path.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.wadang.data.entity.DepositDeductionEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class DeductionRecordListApi extends BaseApi<GenericListResp<DepositDeductionEntity>> {

    @Override
    public Flowable<GenericListResp<DepositDeductionEntity>> build() {
        return createApi(Api.class).of(getUrl("app/deposit/deduction/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<DepositDeductionEntity>> of(@Url String url, @Body RequestBody body);
    }
}
