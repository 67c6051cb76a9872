/*
 * Exercises the foreman's recruit order detail against the test server: pausing, resuming with a
 * new grab count, sharing, hiring a worker who grabbed the order, and the deposit line. Each test
 * builds its foreman, job and order with the Foremen helpers, opens the detail with the order
 * number as its "orderNo" extra, then checks both the rendered text and the server rows that the
 * actions changed.
 */
package com.dortemex.wadang.ui.foreman.order.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.math.BigDecimal;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class ForemanOrderDetailActivityTest {

    @Test
    public void theForemanPausesResumesWithANewGrabCountSharesAndHiresAGrabbingWorker() {
        Row me = Foremen.foreman("13816000021");
        Row job = Foremen.job("木工");
        String orderNo = Foremen.recruit(job, 1);
        Row worker = Foremen.worker("13816000022", job.get("id"), "39.9", "116.4");
        // The worker grabs through the server API with his own token before the detail opens, so
        // the detail's first load already lists him with the invite button.
        OrdersAccess.post(worker.s("token"), "app/order/recruit/grab", "{\"orderNo\":\"" + orderNo + "\"}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ForemanOrderDetailActivity.class).putExtra("orderNo", orderNo);
        Screens.start(intent);
        assertTrue(Foremen.describe(), Foremen.describe().contains("招工中") && Foremen.describe().contains("李师傅0022")
                && Foremen.describe().contains("邀请上工"));

        Screens.click("暂停招工");
        Foremen.clickItem("确定");
        // Pausing leaves orderState 2 on the server row.
        assertEquals(2, (int) Accounts.server().recruitOrder(orderNo).i("orderState"));
        Screens.click("继续招工");
        Foremen.clickItem("9人");
        Foremen.clickItem("确定");
        Row order = Accounts.server().recruitOrder(orderNo);
        // Resuming asks for a new grab count: picking 9 stores requestGrabNum 9 with orderState
        // back at 1, and the screen offers pausing again.
        assertEquals("1 9", order.i("orderState") + " " + order.i("requestGrabNum"));
        assertTrue(Foremen.describe(), Foremen.describe().contains("暂停招工"));

        Screens.click("分享");
        Foremen.clickItem("微信好友");
        // Choosing "微信好友" must leave a share recorded by ShareAction.
        assertTrue(ShareAction.getLastShare().getMedia().toString(), ShareAction.getLastShare() != null);

        // This button on the grabbing worker's row opens the construction order form for him.
        Foremen.clickId(R.id.tv_black_btn);
        assertEquals(ConstructionOrderCreateActivity.class, Screens.top().getClass());
        Screens.click("确认发起");
        Foremen.clickId(R.id.tv_confirm);
        // The hire is found as the construction order naming this recruit order; when none exists
        // the failure shows the screen text and the last toast.
        Row hired = Accounts.server().constructionOrders().stream().filter(c -> orderNo.equals(c.s("recruitOrderNo"))).findFirst()
                .orElseThrow(() -> new AssertionError(Foremen.describe() + Foremen.toast()));
        assertEquals(worker.get("id"), hired.get("workerId"));
        // The hired worker's grab row moves to grabStatus 2.
        assertEquals(2, (int) Accounts.server().grabs().stream().filter(g -> g.get("workerId").equals(worker.get("id"))).findFirst().get().i("grabStatus"));
    }

    @Test
    public void aDepositThatDoesNotDivideByTheWorkerCountShowsWhatIsLeft() {
        Foremen.foreman("13816000023");
        String orderNo = Foremen.recruit(Foremen.job("木工"), 3);
        // 100 does not divide evenly among 3 workers; with nobody hired yet the remaining deposit
        // must still read the full 100.
        Accounts.server().recruitOrder(orderNo).put("payMoney", new BigDecimal("100"));
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanOrderDetailActivity.class).putExtra("orderNo", orderNo));
        assertTrue(Foremen.describe(), Foremen.describe().contains("总诚意金100元；已雇佣0人，诚意金还有100元"));
    }
}
