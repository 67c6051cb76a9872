/*
 * Starts the app process. Refresh-layout defaults are set when the class loads. In onCreate, the
 * instance is stored for static access, the utilities are initialized, the host is resolved and
 * the network layer is built with it. Then the router is set up and statistics are
 * pre-initialized. The consent-gated SDKs run in authInit. requestMapKey is a separate call that
 * fetches the map key and stores it in shared preferences.
 */
package com.dortemex.wadang.app;

import android.app.Application;
import android.content.Context;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$app;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.Utils;
import com.igexin.sdk.PushManager;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.commonsdk.UMConfigure;
import com.dortemex.core.network.CoreNetwork;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.core.network.http.core.listener.OnHttpCreateListener;
import com.dortemex.wadang.constants.Constants;
import com.dortemex.wadang.data.api.MapKeyApi;
import com.dortemex.wadang.data.entity.MapKeyEntity;
import com.dortemex.wadang.network.CommonHeaderInterceptor;
import com.dortemex.wadang.network.TimeoutInterceptor;
import com.dortemex.wadang.utils.CommonSpUtils;

import io.reactivex.functions.Consumer;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * 应用入口: sets up the utilities, the network and the router at start. The SDKs that need the
 * user's privacy consent start in {@link #authInit()}, at once when consent was given on an
 * earlier launch, else when the splash screen's privacy dialog is confirmed.
 */
public class MyApplication extends Application {
    /**
     * The channel name passed to both UMConfigure.preInit and UMConfigure.init, so the two calls
     * report the same channel.
     */
    private static final String CHANNEL = "wadang";
    /**
     * Set as the first step of onCreate; getMyApplication returns null if called earlier.
     */
    private static MyApplication sMyApplication;

    // 列表的刷新头和加载尾: the screens' SmartRefreshLayouts name none, so they pull to refresh and load more with these
    static {
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public static MyApplication getMyApplication() {
        return sMyApplication;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before anything else so that code run by the later initializers can already reach
        // the instance.
        sMyApplication = this;
        Utils.init(this);
        // A run or test points the app at a local server with -Dwadang.host=http://127.0.0.1:port/
        Constants.HOST = System.getProperty("wadang.host", Constants.HOST);
        // This must come after the host is resolved, because the Config takes Constants.HOST at
        // this point; a later change to HOST would not reach the network layer. Debug mode follows
        // whether the app is a debug build.
        CoreNetwork.getInstance().init(this, new CoreNetwork.Config(Constants.HOST).debugMode(AppUtils.isAppDebug()),
                new OnHttpCreateListener() {
                    @Override
                    public void onCreateOkHttpClient(OkHttpClient.Builder clientBuilder) {
                        // Both interceptors are added to every OkHttp client the network layer
                        // creates, in this order, so each request gets the common headers and the
                        // timeout handling.
                        clientBuilder.addInterceptor(new CommonHeaderInterceptor())
                                .addInterceptor(new TimeoutInterceptor());
                    }

                    @Override
                    public void onCreateRetrofit(Retrofit.Builder retrofitBuilder) {
                    }
                });
        // The router is ready before any screen opens, since it is set up within onCreate.
        initRouter();
        // Pre-initialization is allowed before consent, while the full UMConfigure.init waits for
        // authInit.
        UMConfigure.preInit(this, null, CHANNEL);
        // On a launch where the privacy dialog is still to be shown, authInit is left to the
        // splash screen to call.
        if (!CommonSpUtils.isShowPrivacy()) {
            authInit();
        }
    }

    /**
     * The route groups are registered by hand as well, so routing works where ARouter finds no
     * generated classes by scanning the dex files.
     */
    private void initRouter() {
        // A failure to add the route groups is only logged, so ARouter.init still runs and the app
        // starts with whatever routes it finds.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("app", new ARouter$$Group$$app());
        } catch (Exception e) {
            LogUtils.w(e);
        }
        ARouter.init(this);
    }

    /**
     * 同意隐私协议后初始化的 SDK: push and statistics.
     */
    public void authInit() {
        // Push is initialized first and the statistics SDK after it. A caller may invoke this on
        // launch or after consent, but nothing here stops it from running twice.
        PushManager.getInstance().initialize(this);
        UMConfigure.init(this, null, CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 获取地图 key，成功后保存
     */
    public void requestMapKey() {
        // The request runs through ApiExecutor; no result is returned, and the key only becomes
        // readable through CommonSpUtils once the request succeeds.
        ApiExecutor.of(new MapKeyApi().build())
                .subscribe(new Consumer<GenericResp<MapKeyEntity>>() {
                    @Override
                    public void accept(GenericResp<MapKeyEntity> resp) throws Exception {
                        // The key is saved only when the response reports success and has a body;
                        // any other response leaves the stored key as it was.
                        if (resp.isSuccess() && resp.getBody() != null) {
                            CommonSpUtils.saveMapKey(resp.getBody().mapKey);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error is only logged and not retried, so the stored key stays
                        // unchanged until requestMapKey is called again.
                        LogUtils.w(throwable.getMessage());
                    }
                });
    }
}
