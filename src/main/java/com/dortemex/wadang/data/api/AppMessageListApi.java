/*
 * Fetches one page of app messages from app/app/message/list and returns a GenericListResp of
 * AppMessageEntity. The user id and paging values travel in the JSON body that getJsonBody()
 * builds.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.data.entity.AppMessageEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class AppMessageListApi extends BaseApi<GenericListResp<AppMessageEntity>> {

    /**
     * Captured from UserSpUtils when the object is constructed, so a new instance is needed after
     * the stored user changes.
     */
    @ApiParam
    private int userId = UserSpUtils.getUserId();
    @ApiParam
    private int pageNum;
    @ApiParam
    private int pageSize;

    /**
     * pageNum and pageSize are passed through without any check here.
     */
    public AppMessageListApi(int pageNum, int pageSize){
        super();
        this.pageNum = pageNum;
        this.pageSize = pageSize;

    }

        @Override
    public Flowable<GenericListResp<AppMessageEntity>> build() {
        return ((Api) createApi(Api.class))
                .of(getUrl("app/app/message/list"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericListResp<AppMessageEntity>> of(@Url String url, @Body RequestBody body);
    }
}
