/*
 * Navigates to in-app routes through ARouter or, for other URLs, to an external viewer. Route
 * strings may carry the ROUTER_ROOT prefix and a ?params= suffix holding a JSON object.
 * jumpRouterPath splits these apart, and jumpRouterPage turns the JSON into string Bundle extras.
 * Exceptions are logged rather than thrown.
 */
package com.dortemex.core.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.callback.NavigationCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.dortemex.core.entity.ConvertEntity;

import java.util.Map;
import java.util.Set;

/**
 * 描    述：路由 工具类
 */
public class RouterUtils {
    private static final String TAG = "RouterUtils";
    /**
     * 路由的 routerRoot
     */
    public static final String ROUTER_ROOT = "wd://page";

    private RouterUtils() {
    }

    public static void jumpRouterPage(String routerRoot, String paramsStr, NavigationCallback upProtocol) {
        ConvertEntity convertEntity = convertPath(routerRoot,paramsStr);
        ARouter.getInstance().
                build(convertEntity.path).
                with(getBundleByParams(convertEntity.params)).
                navigation(null, upProtocol);
    }

    private static ConvertEntity convertPath(String routerRoot,String paramsStr) {
        return new ConvertEntity(routerRoot, paramsStr);
    }

    private static Bundle getBundleByParams(String paramsStr) {
        Bundle bundle = new Bundle();
        // Empty params give an empty Bundle. A parse failure is logged and also yields an empty
        // Bundle, because entries are only added after parsing succeeds.
        if (TextUtils.isEmpty(paramsStr)) return bundle;
        try {
            Gson gson=new Gson();
            Map<String, JsonElement> params = gson.fromJson(paramsStr, new TypeToken<Map<String, JsonElement>>() {}.getType());
            if (params.size() > 0) {
                Set<Map.Entry<String, JsonElement>> entrySet = params.entrySet();
                for (Map.Entry<String, JsonElement> entry : entrySet) {
                    // Every value goes in as a String, so receivers must read these extras with
                    // getString; for example, {"id":5} stores the string 5 under id.
                    bundle.putString(entry.getKey(), toParamString(entry.getValue()));
                }
            }
        } catch (Exception e) {
            LogUtils.w(e);
        }
        return bundle;
    }

    private static String toParamString(JsonElement value) {
        if (value == null || value.isJsonNull()) return null;
        // Primitives lose their JSON quoting, while nested objects and arrays are kept as JSON
        // text, so a value {"a":1} stays {"a":1}.
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    public static void jumpRouterPath(String path, NavigationCallback protocol) {
        LogUtils.iTag(TAG, path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            if (path.contains(ROUTER_ROOT)) {
                path = path.substring(9);
            }

            if (path.contains("?params=")) {
                String[] conver = path.split("\\?params=");
                // split drops trailing empty strings, so /home/main?params= yields one element,
                // and the whole string, suffix included, is used as the path.
                if (conver.length <= 1) {
                    ARouter.getInstance().
                            build(path).
                            navigation(null, protocol);
                } else {
                    jumpRouterPage(conver[0], conver[1], protocol);
                }
            } else {
                ARouter.getInstance().
                        build(path).
                        navigation(null, protocol);
            }
        }catch (Exception e){
            LogUtils.w("跳转异常失败");
        }
    }

    /**
     * 跳转url
     * @param activity
     * @param url http://xxx.com 或者 wd://xxx
     */
    public static void jumpRouterPage(Context activity, String url){
        LogUtils.iTag(TAG, url);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // Routes with the ROUTER_ROOT prefix go through jumpRouterPath without a callback.
        // Anything else is offered through a chooser titled 请选择 to apps that handle ACTION_VIEW,
        // and a failure is logged.
        if (url.startsWith(ROUTER_ROOT)) {
            jumpRouterPath(url);
        } else {
            try {
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse(url);
                intent.setData(content_url);
                activity.startActivity(Intent.createChooser(intent, "请选择"));
            }catch (Exception e){
                LogUtils.w(e);
            }
        }
    }

    public static void jumpRouterPath(String path) {
        LogUtils.iTag(TAG, path);
        if (TextUtils.isEmpty(path)) {
            return;
        }
        try {
            if (path.contains(ROUTER_ROOT)) {
                path = path.substring(9);
            }

            if (path.contains("?params=")) {
                String[] conver = path.split("\\?params=");
                // Unlike the callback overload, every branch here goes through jumpRouterPage, so
                // even a route without params passes through ConvertEntity with an empty params
                // string.
                if (conver.length <= 1) {
                    RouterUtils.jumpRouterPage(path, "", null);
                } else {
                    RouterUtils.jumpRouterPage(conver[0], conver[1], null);
                }
            } else {
                RouterUtils.jumpRouterPage(path, "", null);
            }
        }catch (Exception e){
            LogUtils.w("跳转异常失败");
        }
    }
}
