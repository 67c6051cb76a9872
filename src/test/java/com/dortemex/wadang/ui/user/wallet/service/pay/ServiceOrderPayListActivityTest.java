/*
 * Builds a whole service-fee payment through the app's endpoints, then checks it from the worker's
 * order screen. A foreman and a real-named worker with one coin log in. The foreman posts a
 * recruit order for a job with a fee of 15, the worker grabs it, and the foreman turns the grab
 * into a construction order. The worker then posts the service payment, which the server marks
 * paid. The worker's login is stored as the app stores it, and the 服务费记录 tab must list the fee
 * with its serial number and open the right construction order.
 */
package com.dortemex.wadang.ui.user.wallet.service.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.UserSpUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.math.BigDecimal;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class ServiceOrderPayListActivityTest {

    /** Posts as the app does for the user whose token is given; returns the answer's data. */
    private static JsonObject post(String token, String path, String json) {
        Request request = new Request.Builder().url(AppTestRunner.server().baseUrl() + path).header("token", token)
                .post(RequestBody.create(MediaType.get("application/json"), json)).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            JsonObject answer = JsonParser.parseString(response.body().string()).getAsJsonObject();
            // Any code other than 200 fails the test, with the whole answer as the message.
            assertEquals(answer.toString(), "200", answer.get("code").getAsString());
            // Returns null when data is missing or not an object, so a caller that chains get on
            // such an answer gets a NullPointerException.
            return answer.has("data") && answer.get("data").isJsonObject() ? answer.getAsJsonObject("data") : null;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void theWorkersServiceFeePaymentsAreListedAndOpenTheirConstructionOrder() {
        // feeFlag 1 with feeCount 15 gives the job the fee that the record later shows as ￥15.
        Row job = Accounts.server().addJob("水电工", 0).with("feeFlag", 1).with("feeCount", new BigDecimal("15"));
        String foreman = Accounts.login("13817010001").get("token").getAsString();
        JsonObject me = Accounts.login("13817010002");
        String worker = me.get("token").getAsString();
        int workerId = me.getAsJsonObject("userInfo").get("id").getAsInt();
        // Real-name state 2 and one coin set the worker up the same way OrdersAccess.worker does
        // before a grab.
        Accounts.server().setUserReal(workerId, 2);
        Accounts.server().addWdc(workerId, 1, "注册赠送");
        post(worker, "app/user/user/chooseIdentity", "{\"identityType\":2}");
        String recruit = post(foreman, "app/order/recruit/add", "{\"jobId\":" + job.get("id")
                + ",\"address\":\"北京市朝阳区\",\"workTime\":\"2026-01-01\",\"workerNum\":1}").get("orderNo").getAsString();
        post(worker, "app/order/recruit/grab", "{\"orderNo\":\"" + recruit + "\"}");
        // The grab id is looked up among the server's grabs by worker id. workerId is boxed to
        // Integer for equals, so the match works only when the row holds an Integer.
        int grab = Accounts.server().grabs().stream().filter(g -> g.get("workerId").equals(workerId)).findFirst().get().i("id");
        String order = post(foreman, "app/order/construction/add", "{\"jobType\":0,\"workerId\":" + workerId + ",\"grabId\":" + grab
                + ",\"recruitOrderNo\":\"" + recruit + "\"}").get("orderNo").getAsString();
        String payNo = post(worker, "app/order/service/pay", "{\"constructionOrderNo\":\"" + order + "\"}").get("orderNo").getAsString();
        assertTrue(Accounts.server().pay(payNo));

        // Stores token, id and web type as a login would, because the screens opened next read the
        // current user from these stored values.
        UserSpUtils.saveToken(worker);
        UserSpUtils.saveUserId(workerId);
        UserSpUtils.saveWebType(2);
        // userType 2 is passed as an extra and matches the web type saved above.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerOrderMainActivity.class).putExtra("userType", 2));
        Screens.click("服务费记录");
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("￥15") && screen.contains("流水号:" + payNo));
        Screens.click("查看施工单");
        // Uses instanceof rather than class equality, so a subclass of the detail screen would
        // also pass.
        assertTrue(Screens.top() instanceof ForemanConstructionOrderDetailActivity);
        assertEquals(order, Screens.top().getIntent().getStringExtra("orderNo"));
    }
}
