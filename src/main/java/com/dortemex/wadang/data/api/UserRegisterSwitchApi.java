/*
 * Loads a single UserRegisterSwitchConfigEntity from "app/basic/config/userRegisterSwitch":
 * build() creates the nested Retrofit interface with createApi and posts getJsonBody() to the
 * address getUrl produces. No fields are declared, so nothing in the request is set by this class.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.UserRegisterSwitchConfigEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * Description:用户注册开关商品，基础数据
 */
public class UserRegisterSwitchApi extends BaseApi<GenericResp<UserRegisterSwitchConfigEntity>> {

    @Override
    public Flowable<GenericResp<UserRegisterSwitchConfigEntity>> build() {
        return createApi(Api.class).of(getUrl("app/basic/config/userRegisterSwitch"),getJsonBody());
    }

    public interface Api{
        @POST
        Flowable<GenericResp<UserRegisterSwitchConfigEntity>> of(@Url String url, @Body RequestBody requestBody);
    }


}
