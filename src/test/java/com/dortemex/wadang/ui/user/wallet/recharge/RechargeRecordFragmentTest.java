/*
 * Checks that a top-up paid on the server shows in the recharge record list with its amount and
 * pay time. The order is created by posting straight to the recharge endpoint with the stored
 * token, then paid through the test server. Only after that is the fragment shown inside a bare
 * host activity, so its first load already sees the paid row.
 */
package com.dortemex.wadang.ui.user.wallet.recharge;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.utils.UserSpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class RechargeRecordFragmentTest {

    /** Nothing in the app adds the fragment: a plain activity hosts it. */
    public static class Host extends AppCompatActivity {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // commitNow adds the fragment synchronously, so its view exists by the time onCreate
            // returns.
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, RechargeRecordFragment.newInstance()).commitNow();
        }
    }

    /** Asks for a top-up as PayDialog does (app/pay/recharge); returns the pay order's number. */
    private static String recharge(String token, String money) {
        // The money goes into the JSON body unquoted, so it must already be a valid JSON number
        // such as 200.
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + "app/pay/recharge").header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), "{\"money\":" + money + "}")).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            // Expects a data object holding orderNo. Any other answer shape fails with a Gson or
            // null error rather than an assertion.
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            return answer.getAsJsonObject("data").get("orderNo").getAsString();
        } catch (IOException e) {
            // An I/O failure becomes an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void thePaidTopUpIsListedWithItsTimeAndAmount() {
        Accounts.loginAndStore("13817010003", 2);
        String orderNo = recharge(UserSpUtils.getToken(), "200");
        assertTrue(Accounts.server().pay(orderNo));
        // The paid row is fetched after paying, so its payTime is the value the list must show.
        Row paid = Accounts.server().findOne("payOrders", "orderNo", orderNo);

        Screens.start(new Intent(RuntimeEnvironment.getApplication(), Host.class));
        String screen = Screens.describe();
        // The list must contain the server's payTime string exactly as stored.
        assertTrue(screen, screen.contains("￥200") && screen.contains(paid.s("payTime")));
    }
}
