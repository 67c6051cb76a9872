/*
 * Opens a foreman's profile from a worker's order detail and checks his order counts and list,
 * then reporting, blocking and unblocking. The foreman posts three orders first; one is paused and
 * two carry marked addresses, so the list can be checked for what it shows and hides. The worker
 * is then logged in and stored, so everything from the detail screen on runs as the worker.
 */
package com.dortemex.wadang.ui.foreman.info;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class ForemanInfoActivityTest {

    /** A tall screen, so that the list shows both open orders. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void aWorkerOpensTheForemanFromHisOrderSeesHisOrdersReportsBlocksAndUnblocksHim() {
        Row foreman = Foremen.foreman("13930000201");
        String paused = Foremen.recruit(Foremen.job("木工"), 1);
        Accounts.server().recruitOrder(paused).put("address", "资料页暂停单");
        // orderState 2 keeps this order out of the profile's list, while it still counts in
        // "共发布3工单" and "招木工3单".
        Accounts.server().recruitOrder(paused).put("orderState", 2);
        Accounts.server().recruitOrder(Foremen.recruit(Foremen.job("木工"), 2)).put("address", "资料页招工单");
        // The third order is the one the worker opens, and it keeps the default address.
        String order = Foremen.recruit(Foremen.job("木工"), 3);
        Accounts.loginAndStore("13930000202", 2);
        Row me = Accounts.server().userByPhone("13930000202").with("typeId", 2);

        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerEmploymentDetailActivity.class).putExtra("orderNo", order));
        Foremen.clickId(R.id.iv_user_icon);
        assertEquals(ForemanInfoActivity.class, Screens.top().getClass());
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("张工头") && screen.contains("共发布3工单") && screen.contains("招木工3单")
                && screen.contains("资料页招工单") && !screen.contains("资料页暂停单"));

        Foremen.clickId(R.id.ll_report);
        ((EditText) Foremen.popup().findViewById(R.id.tv_desc)).setText("恶意压价");
        Foremen.clickId(R.id.tv_confirm);
        // The report row is found by the foreman's id and must hold the text typed into the popup.
        assertEquals("恶意压价", Accounts.server().find("reports", "beReportUserId", foreman.get("id")).get(0).s("content"));

        Screens.click("拉黑");
        Screens.click("确认拉黑");
        assertEquals(1, Accounts.server().find("blacks", "userId", me.get("id")).size());
        // After unblocking, the block count drops back to zero and the "拉黑" action is shown again.
        Screens.click("取消拉黑");
        Screens.click("确认移除");
        assertEquals(0, Accounts.server().find("blacks", "userId", me.get("id")).size());
        assertTrue(Screens.describe(), Screens.describe().contains("拉黑"));
    }
}
