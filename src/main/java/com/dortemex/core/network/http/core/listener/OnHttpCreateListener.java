package com.dortemex.core.network.http.core.listener;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 描    述：当初始化 OkHttp or Retrofit 的时候，回调，一般用于添加通用参数
 */
public interface OnHttpCreateListener {
    /**
     * 当初始化 OkHttp or Retrofit 的时候，回调，一般用于添加通用参数
     *
     * @param clientBuilder
     */
    void onCreateOkHttpClient(OkHttpClient.Builder clientBuilder);

    /**
     * 当初始化 OkHttp or Retrofit 的时候，回调，一般用于添加通用参数
     *
     * @param retrofitBuilder
     */
    void onCreateRetrofit(Retrofit.Builder retrofitBuilder);
}
