/*
 * Updates the user's profile. The constructor takes eleven values and stores each in a matching
 * @ApiParam field marked required = false, and build() posts a JSON body from getJsonBody() to
 * app/user/user/updateUserInfo. Every value is optional by that marking, so a caller can fill only
 * the parts it changes.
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
 * Describe 更新用户信息
 * <p>
 */
public class UpdateWorkerUserInfoApi extends BaseApi<GenericResp<Object>> {
    /**
     * Every field here carries required = false, the same marking other classes in this package
     * use to set optional values apart from required ones.
     */
    @ApiParam(required = false)
    private String userHeadImg;
    /**
     * This is the only list field, and the caller's list object is stored as passed, so changes
     * made to that list before build() show up in what is sent.
     */
    @ApiParam(required = false)
    private List<Integer> jobIds;
    @ApiParam(required = false)
    private String province;
    @ApiParam(required = false)
    private String city;
    @ApiParam(required = false)
    private String county;
    @ApiParam(required = false)
    private String address;
    /**
     * The coordinates are kept as Strings, so this class applies no numeric check or formatting to
     * them.
     */
    @ApiParam(required = false)
    private String longitude;
    @ApiParam(required = false)
    private String latitude;
    @ApiParam(required = false)
    private String userProve;
    @ApiParam(required = false)
    private String selectCityCode;
    /**
     * It is an Integer, so it can be null, unlike the primitive flags in UpdateHearApi.
     */
    @ApiParam(required = false)
    private Integer phonePublicity;

    /**
     * The parameters are positional and most of them share the String type, so swapping two
     * arguments still compiles but puts values in the wrong fields.
     */
    public UpdateWorkerUserInfoApi(String userHeadImg, List<Integer> jobIds, String province, String city, String county, String address, String longitude, String latitude, String userProve, String selectCityCode, Integer phonePublicity) {
        this.userHeadImg = userHeadImg;
        this.jobIds = jobIds;
        this.province = province;
        this.city = city;
        this.county = county;
        this.address = address;
        this.longitude = longitude;
        this.latitude = latitude;
        this.userProve = userProve;
        this.selectCityCode = selectCityCode;
        this.phonePublicity = phonePublicity;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/user/user/updateUserInfo"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
