/*
 * Submits real-name authentication to app/user/user/realNameAuth as a JSON body. It carries a head
 * image, two card images, a name, an optional card number and location, and a list of job ids. One
 * constructor is a short form without location and the other is a full form with it. build() is
 * the same for both and sends whatever getJsonBody() makes of the fields.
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

public class CertificationApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String userHeadImg;
    @ApiParam
    private String cardUp;
    @ApiParam
    private String cardDown;
    @ApiParam
    private String userName;
    /**
     * From here down the fields are flagged required = false, while the four above keep the
     * annotation's default.
     */
    @ApiParam(required = false)
    private String cardNumber;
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
    private List<Integer> jobIds;

    /**
     * Leaves province, city, county, address, longitude and latitude null, so only the images,
     * name, card number and job ids are set.
     */
    public CertificationApi( String userHeadImg, String cardUp, String cardDown, String userName,
                                  String cardNumber,List<Integer> jobIds) {
        super();
        this.userHeadImg = userHeadImg;
        this.cardUp = cardUp;
        this.cardDown = cardDown;
        this.userName = userName;
        this.cardNumber = cardNumber;
        this.jobIds = jobIds;
    }

    /**
     * Sets all twelve fields. Longitude and latitude are strings, so coordinates go out in
     * whatever text form the caller gives.
     */
    public CertificationApi( String userHeadImg, String cardUp, String cardDown, String userName,
                                  String cardNumber, String province, String city, String county,
                                  String address, String longitude, String latitude,List<Integer> jobIds) {
        super();
        this.userHeadImg = userHeadImg;
        this.cardUp = cardUp;
        this.cardDown = cardDown;
        this.userName = userName;
        this.cardNumber = cardNumber;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.jobIds = jobIds;
    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/user/user/realNameAuth"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
