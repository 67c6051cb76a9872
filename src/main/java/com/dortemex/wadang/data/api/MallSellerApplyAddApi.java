/*
 * Submits a seller application made of a main business, contact phone, address and description,
 * and returns an untyped generic response. All four fields are plain @ApiParam with no required =
 * false, so each one is a required parameter in the request built by getJsonBody().
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MallSellerApplyAddApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private String mainBusiness;
    @ApiParam
    private String contactPhone;
    @ApiParam
    private String address;
    @ApiParam
    private String desc;

    /**
     * The constructor stores the strings exactly as given, without trimming them or checking them
     * for null or empty values.
     */
    public MallSellerApplyAddApi(String mainBusiness, String contactPhone, String address, String desc) {
        this.mainBusiness = mainBusiness;
        this.contactPhone = contactPhone;
        this.address = address;
        this.desc = desc;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/seller/apply/add"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
