/*
 * Updates a post's price, location and contact choice through app/post/update/normal/info;
 * PostUpdateContentApi is the companion request that changes text and images. The constructor
 * takes all nine values in a fixed order, and build() posts them along with the post id.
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

public class PostUpdateNormalApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private Integer id;
    @ApiParam
    private String price;
    /**
     * Every field from province through contactWay is marked required = false, while id and price
     * use the default annotation.
     */
    @ApiParam(required = false)
    private String province;
    @ApiParam(required = false)
    private String city;
    @ApiParam(required = false)
    private String county;
    @ApiParam(required = false)
    private String address;
    @ApiParam(required = false)
    private String longitude;
    @ApiParam(required = false)
    private String latitude;
    @ApiParam(required = false)
    private Integer contactWay;

    /**
     * Four adjacent String parameters (province, city, county, address) and then two coordinate
     * Strings follow price. Swapped arguments still compile, so check the order at each call.
     */
    public PostUpdateNormalApi(Integer id, String price, String province, String city, String county,
                               String address, String longitude, String latitude, Integer contactWay) {
        this.id = id;
        this.price = price;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.contactWay = contactWay;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/post/update/normal/info"),getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
