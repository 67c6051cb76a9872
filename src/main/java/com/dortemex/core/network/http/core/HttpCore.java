/*
 * Process-wide holder for the OkHttp client and Retrofit instance that the network layer shares,
 * both null until initialize runs. initialize builds the client with cache, timeout, retry and
 * interceptors, then builds a Retrofit on it with RxJava2 and Gson support. A listener passed in
 * may change either builder before it is built. The listener is kept so that wrapOkHttpClient can
 * give other builders the same defaults and changes.
 */
package com.dortemex.core.network.http.core;

import com.dortemex.core.network.CoreNetwork;
import com.dortemex.core.network.file.FileStorage;
import com.dortemex.core.network.http.core.converters.GsonConverterFactory;
import com.dortemex.core.network.http.core.converters.GsonNullOnEmptyConverterFactory;
import com.dortemex.core.network.http.core.interceptors.DefaultInterceptor;
import com.dortemex.core.network.http.core.interceptors.HttpLogInterceptor;
import com.dortemex.core.network.http.core.interceptors.StatusCodeInterceptor;
import com.dortemex.core.network.http.core.listener.OnHttpCreateListener;

import java.io.ObjectStreamException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class HttpCore {

    /**
     * Loaded on the first getInstance call; class initialization creates the single instance
     * thread-safely without locking.
     */
    private static class InstanceHandler {
        private static final HttpCore INSTANCE = new HttpCore();
    }

    private HttpCore() {
    }

    public static HttpCore getInstance() {
        return InstanceHandler.INSTANCE;
    }

    private Object readResolve() throws ObjectStreamException {
        return InstanceHandler.INSTANCE;
    }

    /**
     * 10 MiB, that is 10,485,760 bytes of response cache.
     */
    private static final int CACHE_SIZE = 1024 * 1024 * 10;
    /**
     * Connect timeout in seconds.
     */
    private static final int DEFAULT_CONNECTION_TIMEOUT = 10;
    /**
     * volatile so another thread calling the getters after initialize sees the new references.
     */
    private volatile OkHttpClient mOkHttpClient;
    private volatile Retrofit mRetrofit;
    private OnHttpCreateListener mCreateListener;

    public static final String TAG = "HttpCore";

    /**
     * 初始化各种框架
     */
    public void initialize(OnHttpCreateListener listener, boolean isDebugMode) {
        mOkHttpClient = createClient(listener, isDebugMode);
        // Converter factories are asked in the order added, so GsonNullOnEmptyConverterFactory
        // sees each type before GsonConverterFactory.
        Retrofit.Builder builder = new Retrofit.Builder()
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(new GsonNullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .baseUrl(CoreNetwork.getInstance().getHttpHost())
                .client(mOkHttpClient);
        mCreateListener = listener;
        if (listener != null) {
            // The listener runs before build, so anything it sets on the builder takes effect.
            listener.onCreateRetrofit(builder);
        }
        mRetrofit = builder.build();
    }

    public Retrofit getRetrofit() {
        return mRetrofit;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    private OkHttpClient createClient(OnHttpCreateListener listener, boolean isDebugMode) {
        // The two application interceptors run in the order added; the logger is a network
        // interceptor and logs full bodies only in debug mode.
        OkHttpClient.Builder builder = new OkHttpClient.Builder().cache(new Cache(FileStorage.getExternalCacheDir(TAG), CACHE_SIZE))
                .connectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(new DefaultInterceptor())
                .addInterceptor(new StatusCodeInterceptor())
                .addNetworkInterceptor(new HttpLogInterceptor(isDebugMode ?
                        HttpLogInterceptor.Level.BODY : HttpLogInterceptor.Level.NONE));
        if (listener != null) {
            listener.onCreateOkHttpClient(builder);
        }
        return builder.build();
    }

    public void wrapOkHttpClient(OkHttpClient.Builder builder) {
        if (builder != null) {
            // Reusing the existing client's Cache keeps one cache object per directory; a new one
            // is made only before initialize. Debug mode is read from CoreNetwork here.
            builder.cache(mOkHttpClient != null ? mOkHttpClient.cache() : new Cache(FileStorage.getExternalCacheDir(TAG), CACHE_SIZE))
                    .connectTimeout(DEFAULT_CONNECTION_TIMEOUT, TimeUnit.SECONDS)
                    .retryOnConnectionFailure(true)
                    .addInterceptor(new DefaultInterceptor())
                    .addInterceptor(new StatusCodeInterceptor())
                    .addNetworkInterceptor(new HttpLogInterceptor(CoreNetwork.getInstance().isDebugMode() ?
                            HttpLogInterceptor.Level.BODY : HttpLogInterceptor.Level.NONE));
            if (mCreateListener != null) {
                // Called after the defaults, so the listener's settings override them, as in
                // createClient.
                mCreateListener.onCreateOkHttpClient(builder);
            }
        }
    }
}
