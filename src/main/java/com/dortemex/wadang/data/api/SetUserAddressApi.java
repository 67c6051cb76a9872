/*
 * Saves a location by posting coordinates plus province, city, county and street address to
 * "app/user/setAddress", together with the user id read from UserSpUtils. All values travel as
 * strings, so the caller must format longitude and latitude before constructing the request.
 * build() returns the untyped reply as a Flowable.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.utils.UserSpUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class SetUserAddressApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String userId = UserSpUtils.getUserId() + "";
    @ApiParam
    private String longitude;
    @ApiParam
    private String latitude;
    @ApiParam
    private String province;
    @ApiParam
    private String city;
    @ApiParam
    private String county;
    @ApiParam
    private String address;

    public SetUserAddressApi(String longitude, String latitude, String province, String city, String county, String address) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/setAddress"),getRequestMap());
    }

    public interface Api {

        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> options);
    }
}
