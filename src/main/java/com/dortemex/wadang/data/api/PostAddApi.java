/*
 * Creates a post from a PostAddEntity built by the caller, posting it to app/post/add and
 * returning an untyped response.
 */
package com.dortemex.wadang.data.api;

import com.blankj.utilcode.util.GsonUtils;
import com.dortemex.core.network.http.api.BaseApi;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.data.entity.PostAddEntity;

import io.reactivex.Flowable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class PostAddApi extends BaseApi<GenericResp<Object>> {

    private PostAddEntity addEntity;

    public PostAddApi(PostAddEntity addEntity) {
        this.addEntity = addEntity;
    }

    @Override
    public Flowable<GenericResp<Object>> build() {
        return createApi(Api.class).of(getUrl("app/post/add"),getJsonBody(GsonUtils.toJson(addEntity)));
    }

    public interface Api {
        @POST
        Flowable<GenericResp<Object>> of(@Url String url, @Body RequestBody params);
    }
}
