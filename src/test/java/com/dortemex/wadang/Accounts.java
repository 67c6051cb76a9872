/*
 * Signs users in on the stub server over HTTP. login requests an SMS code, reads the code the
 * server recorded for that phone and posts it to the phone-code login. loginAndStore also saves
 * the token, user id and web type through UserSpUtils. All requests go through post, which parses
 * the JSON answer.
 */
package com.dortemex.wadang;

import com.dortemex.core.utils.UserSpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import stubs.server.ServerState;

/** Signs a phone number in on the server stand-in through its HTTP endpoints, as the app does. */
public final class Accounts {
    private static final OkHttpClient client = new OkHttpClient();

    private Accounts() {
    }

    public static ServerState server() {
        return AppTestRunner.server().state();
    }

    /** Logs the phone in (creating the user on the first login) and returns the answer's data. */
    public static JsonObject login(String phone) {
        post("app/basic/sms/sendCode", "{\"phone\":\"" + phone + "\"}");
        // The code is read from the server's state, so sendCode must run first.
        return post("app/user/login/phoneCode", "{\"phone\":\"" + phone + "\",\"code\":\""
                + server().lastSmsCode(phone) + "\"}").getAsJsonObject("data");
    }

    /** Logs the phone in and stores the token and user as the app keeps them after its own login. */
    public static JsonObject loginAndStore(String phone, int webType) {
        JsonObject data = login(phone);
        UserSpUtils.saveToken(data.get("token").getAsString());
        UserSpUtils.saveUserId(data.getAsJsonObject("userInfo").get("id").getAsInt());
        UserSpUtils.saveWebType(webType);
        return data;
    }

    /**
     * A synchronous call. An IOException becomes an IllegalStateException so the test fails at
     * once, and a body that is not a JSON object fails in parsing.
     */
    static JsonObject post(String path, String json) {
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + path)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
