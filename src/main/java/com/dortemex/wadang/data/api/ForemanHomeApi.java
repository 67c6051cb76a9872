/*
 * Loads the home page configuration. Unlike the JSON requests alongside it, build sends the
 * getRequestMap result as form-encoded fields to Basic FOREMAN_HOME_CONFIG, and the Flowable
 * yields a GenericResp of ForemanHomeConfigEntity.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.ForemanHomeConfigEntity;

import io.reactivex.Flowable;

import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * 行家  首页配置接口
 */
public class ForemanHomeApi extends BaseApi<GenericResp<ForemanHomeConfigEntity>> {

    @Override
    public Flowable<GenericResp<ForemanHomeConfigEntity>> build() {
        return createApi(Api.class).of(getUrl(HttpUrls.Basic.FOREMAN_HOME_CONFIG), getRequestMap());
    }

    public interface Api {
        @FormUrlEncoded
        @POST()
        Flowable<GenericResp<ForemanHomeConfigEntity>> of(@Url String url, @FieldMap Map<String, Object> paramMap);
    }
}
