/*
 * Fetches the skills for a chosen job. The jobId from the constructor is an @ApiParam field, and
 * build() posts the request map from BaseApi as form fields to app/job/selectJobSkill, getting a
 * list of SkillEntity items back.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.core.annotation.ApiParam;
import com.dortemex.wadang.data.entity.SkillEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Describe 所选工种对应的技能列表
 * <p>
 */
public class SkillListApi extends BaseApi<GenericListResp<SkillEntity>> {
    /**
     * It is kept as a String and stored without a check, so a null or empty id is passed on as
     * given.
     */
    @ApiParam
    private String jobId;

    public SkillListApi(String jobId) {
        this.jobId = jobId;
    }

    @Override
    public Flowable<GenericListResp<SkillEntity>> build() {
        return createApi(Api.class).of(getUrl("app/job/selectJobSkill"), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST
        Flowable<GenericListResp<SkillEntity>> of(@Url String url, @FieldMap Map<String, Object> reqMap);
    }
}
