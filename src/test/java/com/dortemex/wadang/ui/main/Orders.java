/*
 * Sets up a grabbed recruit order between two accounts over the app's HTTP endpoints, before a UI
 * test opens any screen. grabbed logs the worker in, gives the worker identity 2, marks the worker
 * real and credits an amount through server helpers, and gives the foreman identity 1. The foreman
 * then adds an order and the worker grabs it. post is the shared request helper that all these
 * calls go through, on one OkHttp client. The calls run in this order so that each request finds
 * the account state the earlier ones created.
 */
package com.dortemex.wadang.ui.main;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Makes order messages on the server stand-in as two users of the app would: a foreman posts, a worker grabs. */
public final class Orders {
    /**
     * A single client serves every call, so its connection pool is reused across requests and
     * tests.
     */
    private static final OkHttpClient client = new OkHttpClient();

    private Orders() {
    }

    /** The worker (a fresh phone) grabs a new order of the foreman; the foreman gets a grab message. Returns the order number. */
    public static String grabbed(String foremanToken, String workerPhone) {
        String worker = Accounts.login(workerPhone).get("token").getAsString();
        post("app/user/user/chooseIdentity", worker, "{\"identityType\":2}");
        // The worker's numeric id is read from the server's user row, not from the login reply.
        Accounts.server().setUserReal(Accounts.server().userByPhone(workerPhone).i("id", 0), 2);
        Accounts.server().addWdc(Accounts.server().userByPhone(workerPhone).i("id", 0), 1, "注册赠送");
        post("app/user/user/chooseIdentity", foremanToken, "{\"identityType\":1}");
        // The order number is read from data.orderNo of the add reply. A reply without data fails
        // here with a NullPointerException instead of returning a null number.
        String orderNo = post("app/order/recruit/add", foremanToken, "{\"jobId\":\"1\",\"jobName\":\"水电工\",\"jobType\":0,\"address\":\"朝阳路1号\",\"latitude\":\"39.9\",\"longitude\":\"116.4\","
                + "\"workTime\":\"2030-01-02 08:00:00\",\"workerNum\":1,\"laborCost\":\"300\"}").getAsJsonObject("data").get("orderNo").getAsString();
        // The grab reply is not checked; callers see the result through the messages and pages it
        // produces.
        post("app/order/recruit/grab", worker, "{\"orderNo\":\"" + orderNo + "\"}");
        return orderNo;
    }

    /**
     * Posts JSON to the running server's base URL plus path, with the token in a "token" header,
     * and returns the parsed reply body. An IOException is rethrown unchecked so callers need no
     * throws clause. A body that is not a JSON object makes parsing throw.
     */
    static JsonObject post(String path, String token, String json) {
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        // try-with-resources closes the response, which releases its connection after the body is
        // read.
        try (okhttp3.Response response = client.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
