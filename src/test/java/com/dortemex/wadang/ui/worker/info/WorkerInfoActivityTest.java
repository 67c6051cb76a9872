/*
 * Drives the worker profile screen from the foreman's side and checks two things: what the screen
 * renders and the server rows its buttons leave. Each test first sets up accounts and orders by
 * direct posts through OrdersAccess. It then logs the foreman in with Accounts.loginAndStore so
 * the app's screens act as the foreman, and only then opens a screen. Screens.describe gives the
 * visible text for assertions, Screens.settle runs pending work and returns the top activity, and
 * Accounts.server() reads the server's tables after each action.
 */
package com.dortemex.wadang.ui.worker.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.worker.OrdersAccess;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A worker's profile as a foreman opens it from their construction order: cases, completed orders, call, report, block and unblock. */
@RunWith(AppTestRunner.class)
public class WorkerInfoActivityTest {

    @Test
    public void theProfileShowsCasesAndOrdersAndTheForemanReportsBlocksAndUnblocks() {
        // The case is posted with the worker's own token so the profile has a case to list.
        String worker = OrdersAccess.user("13815000702", 2);
        OrdersAccess.post(worker, "app/user/case/add", "{\"caseName\":\"朝阳别墅水电\",\"caseTime\":\"2029-05\",\"caseImg\":\"\"}");
        // Invites and the reports and blacks lookups take the numeric id, not the phone.
        int workerId = Accounts.server().userByPhone("13815000702").i("id");
        Accounts.loginAndStore("13815000701", 1);
        // Read back so the foreman's setup posts use the same token the screens use.
        String foreman = UserSpUtils.getToken();
        OrdersAccess.post(foreman, "app/user/user/chooseIdentity", "{\"identityType\":1}");
        String order = OrdersAccess.invite(foreman, workerId, "北京案例");
        // The worker confirms and then confirms completion, giving the one order the profile is
        // expected to count as 共1单.
        OrdersAccess.post(worker, "app/order/construction/workerConfirm", "{\"orderNo\":\"" + order + "\"}");
        OrdersAccess.post(worker, "app/order/construction/workerConfirmComplete", "{\"orderNo\":\"" + order + "\",\"competeImg\":\"\"}");

        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanConstructionOrderDetailActivity.class).putExtra("orderNo", order));
        // Tapping the worker's icon on the order detail is how the foreman reaches the profile.
        Screens.top().findViewById(R.id.iv_icon).performClick();
        Activity info = Screens.settle();
        assertEquals(WorkerInfoActivity.class, info.getClass());
        String screen = Screens.describe();
        // The number shows masked, here 138****0702 for 13815000702.
        assertTrue(screen, screen.contains("138****0702") && screen.contains("朝阳别墅水电") && screen.contains("共1单"));
        info.findViewById(R.id.ll_call_up).performClick();
        // Robolectric records the dial intent instead of starting it; its data must hold the full,
        // unmasked number.
        assertEquals("tel:13815000702", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        info.findViewById(R.id.ll_report).performClick();
        Screens.settle();
        ((TextView) Screens.popup().findViewById(R.id.tv_desc)).setText("不按时上工");
        Screens.popup().findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertEquals("不按时上工", Accounts.server().findOne("reports", "beReportUserId", workerId).s("content"));

        Screens.click("拉黑");
        Screens.click("确认拉黑");
        // Blocking leaves one blacks row whose operateUserId is the worker id; unblocking must
        // remove it and bring back the 拉黑 button.
        assertEquals(1, Accounts.server().find("blacks", "operateUserId", workerId).size());
        Screens.click("取消拉黑");
        Screens.click("确认移除");
        assertEquals(0, Accounts.server().find("blacks", "operateUserId", workerId).size());
        assertTrue(Screens.describe(), Screens.describe().contains("拉黑"));
    }

    /** Opened from a nearby worker on the foreman's home (source 1): the number shows masked, the call dials it whole. */
    @Test
    public void aNearbyWorkersMaskedNumberIsCalledInFull() {
        OrdersAccess.user("13815000704", 2);
        int workerId = Accounts.server().userByPhone("13815000704").i("id");
        Accounts.loginAndStore("13815000703", 1);
        // Started directly with userId as a string and source 1, with no order behind it.
        Activity info = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerInfoActivity.class)
                .putExtra("userId", "" + workerId).putExtra("source", 1));
        assertTrue(Screens.describe(), Screens.describe().contains("138****0704"));
        info.findViewById(R.id.ll_call_up).performClick();
        assertEquals("tel:13815000704", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
    }
}
