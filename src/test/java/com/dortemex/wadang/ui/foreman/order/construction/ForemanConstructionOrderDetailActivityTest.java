/*
 * Tests the foreman's construction order screen, taking each action from its button through its
 * dialog to the server. Orders are created through OrdersAccess with the foreman's token. open()
 * starts a new detail screen after each change so that it shows the updated state. The second test
 * also enters through SkipActivity with a message type, which shows that a message opens the
 * matching dialog. Order rows are read again after actions without a new lookup, and the string
 * checks pack several states into one assertion.
 */
package com.dortemex.wadang.ui.foreman.order.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.skip.SkipActivity;
import com.dortemex.wadang.ui.worker.OrdersAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

/** The foreman's construction order screen: each action through its dialog to the server. */
@RunWith(AppTestRunner.class)
public class ForemanConstructionOrderDetailActivityTest {

    @Test
    public void anOrderIsConfirmedItsWorkTimeAndPeriodChangedThenWorkedAndEvaluated() {
        Row me = Foremen.foreman("13940000011").with("innerFlag", 1);
        UserSpUtils.saveInnerFlag(1);
        // Only the worker's id is kept, because the invite below needs it.
        int worker = Foremen.worker("13940000012", Foremen.job("泥瓦工").get("id"), "39.9", "116.4").i("id");
        // The invite creates a construction order from the logged-in foreman to this worker at the
        // given address and returns its orderNo.
        String orderNo = OrdersAccess.invite(UserSpUtils.getToken(), worker, "海淀区中关村1号");
        Row order = Accounts.server().constructionOrder(orderNo);

        open(orderNo);
        assertTrue(Foremen.describe(), Foremen.describe().contains("待确认") && Foremen.describe().contains("海淀区中关村1号"));
        Screens.click("工人确认接单");
        Foremen.clickItem("确认");
        assertEquals("操作成功", Foremen.toast());
        // Confirming on the worker's behalf moves both orderState and constructionState to 2.
        assertEquals("2 2", order.i("orderState") + " " + order.i("constructionState"));

        open(orderNo);
        Screens.click("修改上工时间");
        // "完成" accepts the picker's default time, so the check below matches only the format: a
        // whole hour, written as yyyy-MM-dd HH:00:00.
        Foremen.clickItem("完成");
        Row apply = Accounts.server().findOne("workTimeApplies", "orderNo", orderNo);
        assertTrue(apply.s("workTime"), apply.get("applyUserId").equals(me.get("id")) && apply.s("workTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:00:00"));
        assertTrue(Foremen.describe(), Foremen.describe().contains("更改为：" + apply.s("workTime")));
        Screens.click("取消修改");
        // Cancelling the change sets the application's applyState to 4, and the button to change
        // the time returns.
        assertEquals(4, (int) apply.i("applyState"));
        assertTrue(Foremen.describe(), Foremen.describe().contains("修改上工时间"));

        Screens.click("修改工期");
        ((EditText) Foremen.popup().findViewById(R.id.et_period)).setText("7");
        Foremen.clickId(R.id.tv_confirm);
        assertEquals("7", order.s("orderDuration"));
        assertTrue(Foremen.describe(), Foremen.describe().contains("大概工期：7天"));

        // "已上工" certifies the day order's work (confirmWorkerWorked): it is complete and waits for the evaluation
        Screens.click("师傅是否上工？");
        Foremen.clickItem("已上工");
        assertEquals("操作成功", Foremen.toast());
        // Certifying the work sets orderState 4, which the next screen shows as waiting for an
        // evaluation.
        assertEquals(4, (int) order.i("orderState"));

        open(orderNo);
        Screens.click("评价");
        Foremen.clickItem("做工细致");
        Screens.click("提交评价");
        // Submitting with one tag picked gives both scores 5 and awards ten coins, as the toast
        // says.
        assertEquals("提交评价成功，获得10个瓦当币", Foremen.toast());
        Row score = Accounts.server().findOne("evaluations", "orderNo", orderNo);
        assertEquals("5 5 [做工细致]", score.i("workerCraft") + " " + score.i("serviceAttitude") + " " + score.get("skillTags"));
        // evaluateState 1 makes the next screen offer "查看评价" in place of "评价".
        assertEquals(1, (int) order.i("evaluateState"));

        open(orderNo);
        Screens.click("查看评价");
        assertTrue(Foremen.describe(), Foremen.describe().contains("做工细致"));
    }

    @Test
    public void ordersAreCancelledBrokenOffFiredWithAReasonAndCompletedFromTheirMessages() {
        Foremen.foreman("13940000021");
        String token = UserSpUtils.getToken();
        Row worker = Foremen.worker("13940000022", Foremen.job("泥瓦工").get("id"), "39.9", "116.4");
        // This order is only invited and stays waiting for the worker; the three below are
        // confirmed straight away with the foreman's token.
        String waiting = OrdersAccess.invite(token, worker.i("id"), "丰台区一号");
        String[] accepted = new String[3];
        for (int i = 0; i < 3; i++) {
            accepted[i] = OrdersAccess.invite(token, worker.i("id"), "丰台区" + (i + 2) + "号");
            OrdersAccess.post(token, "app/order/construction/foremanWorkerConfirm", "{\"orderNo\":\"" + accepted[i] + "\"}");
        }

        open(waiting);
        Screens.click("关闭招工单");
        Foremen.clickItem("确认");
        // Closing an order that is still waiting sets orderState 5.
        assertEquals(5, (int) Accounts.server().constructionOrder(waiting).i("orderState"));

        open(accepted[0]);
        Screens.click("师傅是否上工？");
        Foremen.clickItem("被放鸽子");
        Row broken = Accounts.server().constructionOrder(accepted[0]);
        // "被放鸽子" on an accepted order sets orderState 6 and constructionState 8.
        assertEquals("6 8", broken.i("orderState") + " " + broken.i("constructionState"));

        // the work time has come: the order is in work (constructionState 3), and the foreman's message opens the fire dialog
        Row fired = Accounts.server().constructionOrder(accepted[1]).with("constructionState", 3);
        skip("6", accepted[1]);
        Foremen.clickItem("确认");
        // Confirming before a reason is chosen only shows this toast and changes nothing.
        assertEquals("请选择理由", Foremen.toast());
        Foremen.clickItem("不按时到场");
        Foremen.clickItem("确认");
        assertEquals("6 9 不按时到场", fired.i("orderState") + " " + fired.i("constructionState") + " " + fired.s("fireReason"));
        // The stored reason id must be the fireId of the chosen reason's row, not just its text.
        assertEquals(Accounts.server().findOne("fireReasons", "fireReason", "不按时到场").s("fireId"), fired.s("fireReasonId"));

        // The worker has to claim completion first; message type "8" then opens the foreman's
        // confirm dialog.
        OrdersAccess.post(worker.s("token"), "app/order/construction/workerConfirmComplete", "{\"orderNo\":\"" + accepted[2] + "\"}");
        skip("8", accepted[2]);
        assertTrue(Foremen.describe(), Foremen.describe().contains("确认完工？"));
        Foremen.clickItem("确认");
        Row done = Accounts.server().constructionOrder(accepted[2]);
        // Confirming completion sets orderState 4 and constructionState 5, and the screen then
        // offers an evaluation.
        assertEquals("4 5", done.i("orderState") + " " + done.i("constructionState"));
        assertTrue(Foremen.describe(), Foremen.describe().contains("提交评价"));
    }

    /**
     * Starts SkipActivity with a message type and an orderNo, as opening that message would.
     */
    private static void skip(String type, String orderNo) {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SkipActivity.class).putExtra("type", type).putExtra("orderNo", orderNo));
    }

    private static Activity open(String orderNo) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanConstructionOrderDetailActivity.class).putExtra("orderNo", orderNo));
    }
}
