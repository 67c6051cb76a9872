/*
 * Drives one worker through two construction invites from the same foreman and checks the server's
 * order state after each answer. OrdersAccess creates the foreman, the worker and each invite
 * before WorkerHomeActivity starts, so the home tab finds the pending invite when it loads. The
 * home screen is started again for the second invite for the same reason.
 */
package com.dortemex.wadang.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.ui.worker.order.detail.WorkerOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A foreman's construction invite, shown on the worker's home tab, accepted or declined through /app/skipPage. */
@RunWith(AppTestRunner.class)
public class WorkerOrderTipDialogTest {

    @Test
    public void theWorkerAcceptsOneInviteAndDeclinesTheNext() {
        String foreman = OrdersAccess.user("13815000301", 1);
        int worker = OrdersAccess.worker("13815000302", 0);
        String first = OrdersAccess.invite(foreman, worker, "北京邀请一");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        assertTrue(Screens.describe(), Screens.describe().contains("工长 ・138****0301"));
        Screens.click("确定");
        // Accepting the invite's 确定 opens the order detail, and the 确认 there finishes the
        // acceptance.
        assertEquals(Screens.describe(), WorkerOrderDetailActivity.class, Screens.top().getClass());
        Screens.click("确认");
        assertEquals("请按时上工，把活做好", OrdersAccess.toast());
        // The state is read from the server's row, so this checks what was stored, not what the
        // screen shows.
        assertEquals(2, (int) Accounts.server().constructionOrder(first).i("orderState"));

        String second = OrdersAccess.invite(foreman, worker, "北京邀请二");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        Screens.click("取消");
        assertTrue(Screens.describe(), Screens.describe().contains("确定要取消接单吗？"));
        // 确定 is clicked twice: once on the cancel confirmation shown above and once more on the
        // screen that follows. The declined order ends at 3, where the accepted one was 2.
        Screens.click("确定");
        Screens.click("确定");
        assertEquals(3, (int) Accounts.server().constructionOrder(second).i("orderState"));
    }
}
