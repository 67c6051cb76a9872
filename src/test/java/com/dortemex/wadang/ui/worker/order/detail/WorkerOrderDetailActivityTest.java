/*
 * Covers a worker's construction order from the worker's screens. A foreman invites the worker and
 * asks to change the work time. The worker then answers the change from the order detail, cancels
 * the order, or tries to pay a service fee. Setup goes through OrdersAccess posts, and
 * Accounts.server() is read after each click to check the order, work-time apply and pay order
 * rows.
 */
package com.dortemex.wadang.ui.worker.order.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

/** The worker's construction orders by status and an order's detail. */
@RunWith(AppTestRunner.class)
public class WorkerOrderDetailActivityTest {

    /**
     * Opens the order list with userType 2 and the given orderStatus filter and returns that
     * screen, so a test can reach its order from the list.
     */
    private static Activity orders(int orderStatus) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerOrderMainActivity.class)
                .putExtra("userType", 2).putExtra("orderStatus", orderStatus).putExtra("title", "我的订单"));
    }

    @Test
    public void anOrderFromMyOrdersTakesTheForemansWorkTimeChangeAndIsCancelled() {
        String foreman = OrdersAccess.user("13815000401", 1);
        int worker = OrdersAccess.worker("13815000402", 0);
        String order = OrdersAccess.invite(foreman, worker, "北京订单详情");
        OrdersAccess.post(foreman, "app/order/construction/changeWorkTimeApply",
                "{\"orderNo\":\"" + order + "\",\"workTime\":\"2030-03-01 08:00:00\"}");
        // Status 1 lists the freshly invited order, identified by its work place.
        Activity list = orders(1);
        assertTrue(Screens.describe(), Screens.describe().contains("上工位置：北京订单详情"));
        ((RecyclerView) list.findViewById(R.id.rcy_list)).getChildAt(0).performClick();
        Screens.settle();
        assertEquals(WorkerOrderDetailActivity.class, Screens.top().getClass());
        assertTrue(Screens.describe(), Screens.describe().contains("更改为：2030-03-01 08:00:00"));
        Screens.click("同意");
        // Agreeing writes the proposed time onto the order, and the detail redraws with it.
        assertEquals("2030-03-01 08:00:00", Accounts.server().constructionOrder(order).s("workTime"));
        assertTrue(Screens.describe(), Screens.describe().contains("上工时间：2030-03-01 08:00:00"));
        Screens.click("取消接单");
        Screens.click("确定");
        // Cancelling, once confirmed with 确定, leaves the order in state 3.
        assertEquals(3, (int) Accounts.server().constructionOrder(order).i("orderState"));
    }

    @Test
    public void aDeniedChangeKeepsTheTimeAndAnUnpaidServiceFeeStaysUnpaid() {
        String foreman = OrdersAccess.user("13815000403", 1);
        int worker = OrdersAccess.worker("13815000404", 0);
        String order = OrdersAccess.invite(foreman, worker, "北京服务费");
        OrdersAccess.post(foreman, "app/order/construction/changeWorkTimeApply",
                "{\"orderNo\":\"" + order + "\",\"workTime\":\"2030-04-01 08:00:00\"}");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerOrderDetailActivity.class).putExtra("orderNo", order));
        Screens.click("拒绝");
        // Refusing keeps the time the order had before the request and marks the apply row with
        // applyState 3.
        assertEquals("2030-02-01 08:00:00", Accounts.server().constructionOrder(order).s("workTime"));
        assertEquals(3, (int) Accounts.server().findOne("workTimeApplies", "orderNo", order).i("applyState"));

        // The order row is rewritten in place to a state with an unpaid fee of 5 rather than
        // reached through the app, so list 0 can offer 支付服务费￥5.
        Accounts.server().constructionOrder(order).with("orderState", 2).with("serviceChargeFlag", 1)
                .with("serviceChargePayStatus", 1).with("serviceChargeAmount", new java.math.BigDecimal("5"));
        orders(0);
        Screens.click("支付服务费￥5");
        // The payment fails: the toast says so, the order's pay status stays 1, and the pay order
        // made for it ends with payState 4. If that last check fails, the row itself is the
        // assertion message.
        assertEquals("支付失败", OrdersAccess.toast());
        assertEquals(1, (int) Accounts.server().constructionOrder(order).i("serviceChargePayStatus"));
        Row pay = Accounts.server().findOne("payOrders", "target", order);
        assertEquals(String.valueOf(pay), 4, (int) pay.i("payState"));
    }
}
