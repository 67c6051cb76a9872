/*
 * Posts a new case entry as JSON to app/user/case/add, with its name, time and image value. The
 * three strings are set once in the constructor and read when build() calls getJsonBody().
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

public class AddUserCaseApi extends BaseApi<GenericResp<Object>> {

    @ApiParam
    private String caseName;
    @ApiParam
    private String caseTime;
    @ApiParam
    private String caseImg;

    /**
     * All three arguments are Strings, so the compiler cannot catch a swapped order, such as
     * passing the image before the time.
     */
    public AddUserCaseApi(String caseName, String caseTime,String caseImg){
        super();
        this.caseName = caseName;
        this.caseTime = caseTime;
        this.caseImg = caseImg;

    }

        @Override
    public Flowable<GenericResp<Object>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/user/case/add"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody body);
    }
}
