/*
 * Submits a complaint made of text and an optional image reference. The constructor fills in the
 * user id and web type from UserSpUtils next to the caller's values, and build() posts all four as
 * form fields to app/notice/submitNotice.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.core.utils.UserSpUtils;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 投诉
 * <p>
 */
public class SubmitFeedBackApi extends BaseApi<GenericResp<Object>> {

    /**
     * The caller never supplies userId or webType, because the constructor takes both from
     * UserSpUtils.
     */
    @ApiParam
    private String userId;
    @ApiParam
    private String webType;
    @ApiParam
    private String noticeContent;
    /**
     * This is the only field here marked required = false, which sets noticeImg apart from the
     * three other parameters.
     */
    @ApiParam(required = false)
    private String noticeImg;

    public SubmitFeedBackApi(String noticeContent, String noticeImg) {
        // Joining with "" turns whatever getUserId() returns into a String once, at construction,
        // so a later change of the stored user is not seen by this instance.
        this.userId = UserSpUtils.getUserId() + "";
        this.webType = UserSpUtils.getWebType() + "";
        this.noticeContent = noticeContent;
        this.noticeImg = noticeImg;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/notice/submitNotice"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @FieldMap Map<String, Object> reqMap);
    }
}
