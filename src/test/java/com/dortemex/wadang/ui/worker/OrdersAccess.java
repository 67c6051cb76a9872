/*
 * Helpers shared by the worker tests. They set up orders by calling the test server's HTTP
 * endpoints with a given token, the way the app's own requests would. user and worker create the
 * two sides, publishRecruit and invite create the foreman's orders, and post is the single request
 * path for all of them. worker also stores the login locally, so UserSpUtils.getToken and
 * getUserId refer to that worker in the screens opened afterwards; toast reads the latest toast's
 * text.
 */
package com.dortemex.wadang.ui.worker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.shadows.ShadowToast;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The foreman's side of the worker tests: the server stand-in's endpoints called with a token, as the app calls them. */
public final class OrdersAccess {
    /**
     * A single client is reused for every post.
     */
    private static final OkHttpClient client = new OkHttpClient();

    /**
     * Not instantiable; the class holds only static helpers.
     */
    private OrdersAccess() {
    }

    /** Logs the phone in with the identity (1 foreman, 2 worker) and returns its token. */
    public static String user(String phone, int identity) {
        String token = Accounts.login(phone).get("token").getAsString();
        // The identity is chosen on the server before the token is returned, and the answer to
        // that post is not checked.
        post(token, "app/user/user/chooseIdentity", "{\"identityType\":" + identity + "}");
        return token;
    }

    /** Signs a real-named worker in and keeps him as the app does after its login, with the WDC coins; returns his id. */
    public static int worker(String phone, int wdc) {
        Accounts.loginAndStore(phone, 2);
        // Reads the token that loginAndStore just stored, so this line must follow that call.
        post(UserSpUtils.getToken(), "app/user/user/chooseIdentity", "{\"identityType\":2}");
        // The id also comes from local storage, filled by loginAndStore.
        int id = UserSpUtils.getUserId();
        Accounts.server().setUserReal(id, 2);
        // Real-name state 2 is set on the server and locally, so the app's stored state and the
        // server agree.
        UserSpUtils.saveUserReal(2);
        // A wdc of zero or less adds no coin record, so a worker made with 0 has no coins.
        if (wdc > 0) {
            Accounts.server().addWdc(id, wdc, "test");
        }
        return id;
    }

    /** The foreman publishes a recruit order for the first job in the city and returns its orderNo. */
    public static String publishRecruit(String foremanToken, String cityCode, String address) {
        // Always uses the first row of the jobs table, so that table must not be empty. post
        // returns the whole answer, so the order number is read from data.orderNo; cityCode and
        // address are the only values a caller varies.
        return post(foremanToken, "app/order/recruit/add", "{\"jobType\":1,\"jobId\":" + Accounts.server().table("jobs").get(0).get("id")
                + ",\"cityCode\":\"" + cityCode + "\",\"address\":\"" + address
                + "\",\"latitude\":\"39.9\",\"longitude\":\"116.4\",\"workTime\":\"2030-01-01 08:00:00\",\"workerNum\":1,"
                + "\"laborCost\":\"300\",\"orderDuration\":2,\"orderDurationType\":1,\"telephone\":\"13815009999\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** The foreman invites the worker to a construction order and returns its orderNo. */
    public static String invite(String foremanToken, int workerId, String address) {
        // Takes no job id. It names a skill and the worker directly and returns the answer's
        // data.orderNo.
        return post(foremanToken, "app/order/construction/add", "{\"jobType\":1,\"skillName\":\"水管安装\",\"workerId\":" + workerId + ",\"address\":\"" + address
                + "\",\"latitude\":\"39.9\",\"longitude\":\"116.4\",\"workTime\":\"2030-02-01 08:00:00\",\"laborCost\":\"300\","
                + "\"orderDuration\":2,\"orderDurationType\":1,\"telephone\":\"13815009999\"}")
                .getAsJsonObject("data").get("orderNo").getAsString();
    }

    /** The text of the latest toast, also when the app shows it in its own view (utils.T). */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast with its own view is searched for its first non-empty text. Otherwise
        // Robolectric's recorded toast text is returned.
        if (toast != null && toast.getView() != null) {
            String text = text(toast.getView());
            if (text != null) {
                return text;
            }
        }
        return ShadowToast.getTextOfLatestToast();
    }

    private static String text(View view) {
        // Empty TextViews are skipped, so a blank label placed before the message is not returned.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Depth-first, children in order; the first non-empty text found wins.
                String text = text(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    /**
     * Returns the whole answer, code included, and checks nothing in it, so callers check the code
     * themselves where it matters.
     */
    public static JsonObject post(String token, String path, String json) {
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            // A body that is not a JSON object makes Gson throw here.
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
