/*
 * Process-wide network setup: a lazily built singleton stores the application context and a
 * Config, and init also hands the HTTP listener and the debug flag to HttpCore. Error handling and
 * thread switching are thin delegates to ApiErrorConsumer and ApiExecutor, so listeners and error
 * codes registered here are global. init must run before getContext, isDebugMode or getHttpHost;
 * otherwise these return null or fail on the missing Config.
 */
package com.dortemex.core.network;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;

import com.trello.rxlifecycle3.LifecycleTransformer;
import com.dortemex.core.network.http.api.ApiErrorConsumer;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.core.HttpCore;
import com.dortemex.core.network.http.core.listener.OnHttpCreateListener;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;

import java.io.ObjectStreamException;

/**
 * Core模块初始化实现类
 */
public class CoreNetwork {
    /** 全局Application实例对象 */
    private Context mApplication;
    private Config mConfig;

    private CoreNetwork() {
    }

    public static CoreNetwork getInstance() {
        return InstanceHandler.INSTANCE;
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class initialization
     * makes that thread-safe.
     */
    private static class InstanceHandler {
        private static final CoreNetwork INSTANCE = new CoreNetwork();
    }

    /**
     * 防止反序列化破坏单例对象
     */
    private Object readResolve() throws ObjectStreamException {
        return InstanceHandler.INSTANCE;
    }

    public void init(Application application, @NonNull Config config, @NonNull OnHttpCreateListener httpCreateListener) {
        mApplication = application;
        // Must be assigned before the next line, since isDebugMode reads mConfig.
        mConfig = config;
        HttpCore.getInstance().initialize(httpCreateListener, isDebugMode());
    }

    public Context getContext() {
        return mApplication;
    }

    public boolean isDebugMode() {
        return mConfig.mDebugMode;
    }

    public String getHttpHost() {
        return mConfig.mHttpHost;
    }

    //---------------------------------------------Config----------------------------------------------------//
    /**
     * 初始化配置
     */
    public static class Config {
        /** app模式 true:DEBUG false:RELEASE */
        private boolean mDebugMode = false;
        /** 网络主机地址 */
        private String mHttpHost;

        public Config(String url) {
            mHttpHost = url;
        }

        /**
         * Returns this so calls chain, for example new Config(host).debugMode(true); debug mode
         * stays false unless set here.
         */
        public Config debugMode(boolean debugMode) {
            mDebugMode = debugMode;
            return this;
        }
    }

    //---------------------------------------------万能错误处理机制----------------------------------------------------//

    /**
     * 设置错误监听器
     */
    public CoreNetwork setOnHttpErrorListener(OnErrorListener listener, String... errorCode) {
        ApiErrorConsumer.setOnErrorListener(listener);
        // Null or empty codes register only the listener; each given code is added in order.
        if (errorCode != null && errorCode.length > 0) {
            for (String err : errorCode) {
                ApiErrorConsumer.addApiErrorCode(err);
            }
        }
        return this;
    }

    /**
     * 获取自动错误处理机制
     */
    public Consumer<Throwable> getThrowableConsumer() {
        return ApiErrorConsumer.getThrowableConsumer();
    }

    /**
     * 添加api错误码
     */
    public void addApiErrorCode(String code) {
        ApiErrorConsumer.addApiErrorCode(code);
    }

    /**
     * 自动切换线程
     */
    public <T> Flowable<T> io2Main(Flowable<T> apiExecutor) {
        return ApiExecutor.of(apiExecutor);
    }

    /**
     * 自动切换线程 并 绑定生命周期
     */
    public <T> Flowable<T> io2Main(Flowable<T> apiExecutor, LifecycleTransformer<T> lifecycleTransformer) {
        // Same as the one-argument form, but also passes the lifecycle transformer to ApiExecutor.
        return ApiExecutor.of(apiExecutor, lifecycleTransformer);
    }

}
