/*
 * Sets the stub server and the shared preferences to the state the old screens expect, and drives
 * their keypad. Signing in must come before any old screen starts, because the screens read the
 * user id from the preferences. Form posts then act in any user's name through the userId header,
 * bypassing the screens; tests use them to set up orders and to check results.
 */
package com.dortemex.wadang.module;

import android.view.ViewGroup;

import com.blankj.utilcode.util.SPUtils;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.shifu.ShuRuZhiFuMiMaActivity;
import com.dortemex.wadang.utils.password.Keyboard;

import java.io.IOException;
import java.util.Arrays;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import stubs.server.Row;

/** Test helper for the old screens: their sign-in as they read it, their form posts, their keypad. */
public final class OldApi {
    /**
     * One client serves every post, and each call runs synchronously on the test thread.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private OldApi() {
    }

    /** Logs the phone in and stores its id under "userid", where http/ServerApi reads it, and the phone, as the app's login does. */
    public static int login(String phone, int webType) {
        int id = Accounts.loginAndStore(phone, webType).getAsJsonObject("userInfo").get("id").getAsInt();
        SPUtils.getInstance().put("userid", id);
        SPUtils.getInstance().put("PHONE", phone);
        return id;
    }

    /** A form post as http/ServerApi makes it, in the name of userId; returns the answer's text. */
    public static String post(int userId, String path, String... kv) {
        FormBody.Builder form = new FormBody.Builder();
        // kv holds name and value pairs in order, so its length must be even.
        for (int i = 0; i < kv.length; i += 2) form.add(kv[i], kv[i + 1]);
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + path).header("userId", userId + "")
                .post(form.build()).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return response.body().string();
        } catch (IOException e) {
            // Transport failures become unchecked, so callers need not declare IOException.
            throw new IllegalStateException(e);
        }
    }

    /** A foreman's recruit order paid from the wallet; returns the order. */
    public static Row releaseOrder(int foremanId) {
        // The balance is topped up first so the wallet payment in the post below can be paid. The
        // order always uses the first job's id.
        Accounts.server().setBalance(foremanId, "100");
        String jobId = Accounts.server().table("jobs").get(0).s("id");
        post(foremanId, "app/order/releaseOrder", "jobId", jobId, "address", "北京市朝阳区", "workTime", "1767225600000",
                "latitude", "39.9", "longitude", "116.4", "laborCost", "1", "payMoney", "0.02", "recruitNumber", "2",
                "payType", "3", "orderWorks", "[]", "telephone", "13800000000", "orderDuration", "3");
        Row last = null;
        // Scans all recruit orders and keeps the last one of this foreman in the server's list
        // order. It returns null if the post created none.
        for (Row o : Accounts.server().recruitOrders()) if (o.get("userId").equals(foremanId)) last = o;
        return last;
    }

    /** Presses the digits on the old keypad and settles. */
    public static void type(Keyboard keyboard, String digits) {
        for (char c : digits.toCharArray()) {
            // A digit's index in KEY gives the keypad row i / 3 and column i % 3. For example,
            // index 7 is row 2, column 1.
            int i = Arrays.asList(ShuRuZhiFuMiMaActivity.KEY).indexOf(String.valueOf(c));
            ((ViewGroup) keyboard.getChildAt(i / 3)).getChildAt(i % 3).performClick();
        }
        Screens.settle();
    }
}
