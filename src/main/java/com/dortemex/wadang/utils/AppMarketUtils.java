/*
 * Opens this app's store details page through a fallback chain: the store for the device brand,
 * then the general market package, then a web page, and last a short toast. Each step starts an
 * ACTION_VIEW activity and moves on only when startActivity throws. isSupportedBrand reads the
 * same brand table, and isMarketInstalled checks any package name against the package manager.
 */
package com.dortemex.wadang.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.widget.Toast;

import java.util.HashMap;
import java.util.Map;

public class AppMarketUtils {

    /**
     * Keys are lower-case brand names, matching Build.BRAND after toLowerCase. Sub-brands share
     * their parent's store, so "honor" and "huawei" both map to one package.
     */
    private static final Map<String, String> MARKET_PACKAGE_MAP = new HashMap<String, String>() {{
        put("huawei", "com.huawei.appmarket");
        put("honor", "com.huawei.appmarket");
        put("xiaomi", "com.xiaomi.market");
        put("redmi", "com.xiaomi.market");
        put("vivo", "com.vivo.appstore");
        put("oppo", "com.oppo.market");
        put("realme", "com.oppo.market");
        put("oneplus", "com.heytap.market");
    }};

    /**
     * Store package used for any brand missing from the map; it is also the second step of the
     * chain.
     */
    private static final String GENERAL_MARKET_PACKAGE = "com.tencent.android.qqdownloader";
    /**
     * The package name is appended directly, completing the query string of the web fallback.
     */
    private static final String WEB_MARKET_URL = "https://a.app.qq.com/o/simple.jsp?pkgname=";

    public static void goToAppMarket(Context context) {
        // Lower-casing lets "Xiaomi" or "XIAOMI" match a key. An unlisted brand such as "samsung"
        // gets the general market.
        String brand = Build.BRAND.toLowerCase();
        String targetMarket = MARKET_PACKAGE_MAP.containsKey(brand) ?
                MARKET_PACKAGE_MAP.get(brand) : GENERAL_MARKET_PACKAGE;

        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + "com.dortemex.wadang"));

        // Restricting the intent to one store package means no chooser is shown, and startActivity
        // throws if that store is absent.
        intent.setPackage(targetMarket);
        // NEW_TASK lets startActivity work when context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // After a brand store fails, the general market is tried next. If the general market
            // itself just failed, the chain goes straight to the web page instead of retrying it.
            if (!targetMarket.equals(GENERAL_MARKET_PACKAGE)) {
                goToGeneralMarket(context, "com.dortemex.wadang");
            } else {
                goToWebMarket(context, "com.dortemex.wadang");
            }
        }
    }

    /**
     * True only when the lower-cased brand is a map key, the same test goToAppMarket uses to pick
     * the store.
     */
    public static boolean isSupportedBrand() {
        String brand = Build.BRAND.toLowerCase();
        return MARKET_PACKAGE_MAP.containsKey(brand);
    }

    private static void goToGeneralMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://details?id=" + packageName));
        intent.setPackage(GENERAL_MARKET_PACKAGE);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            goToWebMarket(context, packageName);
        }
    }

    private static void goToWebMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(WEB_MARKET_URL + packageName));
        // No package is set, so any app that handles the https URL may open it.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            // Reached only when even the web URL finds no handler. The toast asks the user to rate
            // the app manually in a store.
            Toast.makeText(context, "暂无可用的应用市场，请手动前往应用商店评价", Toast.LENGTH_SHORT).show();
        }
    }

    public static boolean isMarketInstalled(Context context, String packageName) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(packageName, 0);
            // getPackageInfo signals an absent package by throwing NameNotFoundException, so the
            // catch below is the usual path to false.
            return packageInfo != null;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return false;
        }
    }
}
