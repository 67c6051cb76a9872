/*
 * Builds a view-marker link for the first supported map app found installed, pins the intent to
 * that package and starts it. With none installed, it either falls back to a web map or shows a
 * toast. Each app wants latitude and longitude in a different order and syntax. Name, address and
 * source app are URL-encoded, while the coordinates are inserted as given.
 */
package com.dortemex.wadang.utils.map;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;

/**
 * 打开外部地图应用标注一个点. The app's coordinates come from AMap (GCJ-02), so they are handed on as
 * GCJ-02. Tried in order: 高德地图, 百度地图, 腾讯地图.
 */
public class OpenExternalMapAppUtils {

    private static final String AMAP_PACKAGE = "com.autonavi.minimap";
    private static final String BAIDU_PACKAGE = "com.baidu.BaiduMap";
    private static final String TENCENT_PACKAGE = "com.tencent.map";

    /**
     * @param longitude 经度
     * @param latitude  纬度
     * @param name      标注名称
     * @param address   标注地址
     * @param appName   来源应用名
     * @param useWeb    没有安装地图应用时是否用浏览器打开高德网页地图；否则提示未安装
     */
    public static void openMapMarker(Activity activity, String longitude, String latitude, String name,
                                     String address, String appName, boolean useWeb) {
        String uri;
        // Stays null only on the web fallback, so that link can open in any app that handles it.
        String pkg = null;
        if (AppUtils.isAppInstalled(AMAP_PACKAGE)) {
            pkg = AMAP_PACKAGE;
            uri = "androidamap://viewMap?sourceApplication=" + Uri.encode(appName) + "&poiname=" + Uri.encode(name)
                    + "&lat=" + latitude + "&lon=" + longitude + "&dev=0";
        } else if (AppUtils.isAppInstalled(BAIDU_PACKAGE)) {
            pkg = BAIDU_PACKAGE;
            // Latitude comes first here, as location=lat,lng.
            uri = "baidumap://map/marker?location=" + latitude + "," + longitude + "&title=" + Uri.encode(name)
                    + "&content=" + Uri.encode(address) + "&coord_type=gcj02&src=" + Uri.encode(appName);
        } else if (AppUtils.isAppInstalled(TENCENT_PACKAGE)) {
            pkg = TENCENT_PACKAGE;
            // Inside the marker value, fields are separated by semicolons, with latitude first
            // again.
            uri = "qqmap://map/marker?marker=coord:" + latitude + "," + longitude + ";title:" + Uri.encode(name)
                    + ";addr:" + Uri.encode(address) + "&referer=" + Uri.encode(appName);
        } else if (useWeb) {
            // Only the web link puts longitude before latitude.
            uri = "https://uri.amap.com/marker?position=" + longitude + "," + latitude + "&name=" + Uri.encode(name)
                    + "&src=" + Uri.encode(appName) + "&coordinate=gaode&callnative=0";
        } else {
            ToastUtils.showShort("您还没有安装地图应用");
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // Pinning the package skips the chooser and sends the link to the app that was found
        // installed.
        if (pkg != null) {
            intent.setPackage(pkg);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("您还没有安装地图应用");
        }
    }
}
