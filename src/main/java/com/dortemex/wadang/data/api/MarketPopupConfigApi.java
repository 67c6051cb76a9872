/*
 * Fetches the app market popup configuration as a generic response holding a popup config entity.
 * The request takes no parameters, and build() posts the body from getJsonBody() to the basic
 * config path for this popup.
 */
package com.dortemex.wadang.data.api;

import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.MarketPopConfigEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class MarketPopupConfigApi extends BaseApi<GenericResp<MarketPopConfigEntity>> {
    @Override
    public Flowable<GenericResp<MarketPopConfigEntity>> build() {
        return createApi(Api.class).of(getUrl("app/basic/config/appMarketPopup"), getJsonBody());
    }

    public interface Api {
        @POST
        Flowable<GenericResp<MarketPopConfigEntity>> of(@Url String url, @Body RequestBody body);
    }
}
