/*
 * Builds one construction order for each state a foreman message needs, using the stub server's
 * order calls. It then opens each order through the /app/skipPage route, as a message row would.
 * Each case must land on the order detail for that order with the popup of its action, and the
 * page is closed before the next case. A type sent for an order in the wrong state must open
 * nothing.
 */
package com.dortemex.wadang.ui.skip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.dortemex.core.utils.RouterUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.main.Taps;
import com.dortemex.wadang.ui.worker.OrdersAccess;

import org.junit.Test;
import org.junit.runner.RunWith;

/**
 * The foreman's message types of /app/skipPage (4 close, 5 worker started, 6 fire, 8 complete, 9 evaluate), opened
 * as the message rows open it. Types 1, 2, 3 and 7 are opened from the message rows (MessageMainFragmentTest,
 * WorkerOrderTipDialogTest).
 */
@RunWith(AppTestRunner.class)
public class SkipActivityTest {

    @Test
    public void eachForemanTypeOpensTheOrderPageWithItsActionOnlyInTheStateItNeeds() {
        String foreman = Accounts.loginAndStore("13910000001", 1).get("token").getAsString();
        String worker = OrdersAccess.user("13910000002", 2);
        // Left waiting, so this order is the one that can be cancelled.
        String invited = order(foreman, worker, "北京待接", false);
        String accepted = order(foreman, worker, "北京待上工", true);
        String working = order(foreman, worker, "北京施工", true);
        String done = order(foreman, worker, "北京已做完", true);
        // States 3 and 4 are written straight into the stub's order, skipping the app's own steps.
        Accounts.server().constructionOrder(working).put("constructionState", 3);
        Accounts.server().constructionOrder(done).put("constructionState", 4);
        String completed = order(foreman, worker, "北京完工", true);
        // The foreman's confirmation moves this order into the state that type 9 checks.
        OrdersAccess.post(foreman, "app/order/construction/confirmWorkerWorked", "{\"orderNo\":\"" + completed + "\"}");

        // Each case holds the message type, the order in the matching state, and the text its
        // popup must show.
        String[][] cases = {{"4", invited, "确认取消施工单"}, {"5", accepted, "师傅是否已上工了？"}, {"6", working, "请选择解雇理由"},
                {"8", done, "确认完工？"}, {"9", completed, "提交评价"}};
        for (String[] c : cases) {
            Activity page = skip(c[1], c[0]);
            assertEquals(c[0], ForemanConstructionOrderDetailActivity.class, page.getClass());
            assertEquals(c[1], page.getIntent().getStringExtra("orderNo"));
            assertTrue(Screens.describe(), Screens.popup() != null && Screens.describe().contains(c[2]));
            // Dismissed and finished so the next route opens on a clean stack.
            Screens.popup().dismiss();
            page.finish();
        }
        // Type 5 on an order still waiting to be accepted opens no page and only shows a toast.
        assertEquals(null, skip(invited, "5"));
        assertEquals("该工单已操作", Taps.toast());
    }

    /** The foreman invites the worker to a construction order, which the worker accepts or leaves waiting. */
    private static String order(String foreman, String worker, String address, boolean accept) {
        // Invites by the worker's id, looked up from the worker's token.
        String orderNo = OrdersAccess.invite(foreman, Accounts.server().userByToken(worker).i("id", 0), address);
        if (accept) {
            OrdersAccess.post(worker, "app/order/construction/workerConfirm", "{\"orderNo\":\"" + orderNo + "\"}");
        }
        return orderNo;
    }

    private static Activity skip(String orderNo, String type) {
        // The params JSON is built by plain concatenation, so the order number and type go in
        // exactly as given.
        RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"" + orderNo + "\",\"type\":\"" + type + "\"}");
        // Returns whatever is on top once the route settles, which is null when nothing opened.
        return Screens.settle();
    }
}
