/*
 * Posts a new tender made of a category id, content, contact phone, position, address, description
 * and image URLs, and returns an untyped generic response. None of the eight fields is marked
 * required = false, so every value counts as a required parameter.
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

public class MallTenderAddApi extends BaseApi<GenericResp<Object>> {
    @ApiParam
    private Integer categoryId;
    @ApiParam
    private String content;
    @ApiParam
    private String contactPhone;
    @ApiParam
    private String latitude;
    @ApiParam
    private String longitude;
    @ApiParam
    private String address;
    @ApiParam
    private String desc;
    /**
     * Image URLs travel as one String rather than a list, so any joining of several URLs has to
     * happen before the constructor is called.
     */
    @ApiParam
    private String imageUrls;

    /**
     * The constructor takes latitude before longitude, the reverse of the seller detail and list
     * requests; both are Strings, so mixing up the order compiles without complaint.
     */
    public MallTenderAddApi(Integer categoryId, String content, String contactPhone, String latitude, String longitude, String address, String desc, String imageUrls) {
        this.categoryId = categoryId;
        this.content = content;
        this.contactPhone = contactPhone;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.desc = desc;
        this.imageUrls = imageUrls;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/tender/add"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
