/*
 * Checks the recruit-order detail screen as a worker sees it. The first test reaches it from the
 * first row of the home list and follows its map, call, foreman-card and share actions. The second
 * test opens it directly and walks the grab checks in order, changing one server value at a time:
 * coins, real-name state, grab count, VIP flag, deposit cost, then the service-fee state of an
 * invited construction order. Each refusal's button must lead to its screen; in the last step the
 * foreman line shows, yet no grab is stored and the coin is still there.
 */
package com.dortemex.wadang.ui.worker.employment.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.info.ForemanInfoActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** A recruit order's detail as a worker sees it, and the checks a grab from it goes through. */
@RunWith(AppTestRunner.class)
public class WorkerEmploymentDetailActivityTest {

    /**
     * Each call starts a new detail activity for the order on top of the current one.
     */
    private static Activity detail(String orderNo) {
        return Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerEmploymentDetailActivity.class).putExtra("orderNo", orderNo));
    }

    /** Clicks 立即抢单 and, when the coin check lets it through, confirms. */
    private static String grab() {
        Screens.click("立即抢单");
        // The confirm dialog appears only when the coin check passes. Any other check shows its
        // own dialog, and nothing more is clicked.
        if (Screens.describe().contains("确定要抢单吗？")) {
            Screens.click("确定");
        }
        return Screens.describe();
    }

    @Test
    public void aHomeListRowOpensTheDetailWithItsForemanCardCallMapAndShare() {
        String order = OrdersAccess.publishRecruit(OrdersAccess.user("13815000201", 1), "110100", "北京东城详情");
        OrdersAccess.worker("13815000202", 1);
        // The grab is posted straight to the server before the home screen opens.
        OrdersAccess.post(UserSpUtils.getToken(), "app/order/recruit/grab", "{\"orderNo\":\"" + order + "\"}");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        ((RecyclerView) Screens.top().findViewById(R.id.rcy_list)).getChildAt(0).performClick();
        // settle returns the activity on top once the click has been handled; here that must be
        // the detail screen.
        Activity activity = Screens.settle();
        assertEquals(WorkerEmploymentDetailActivity.class, activity.getClass());
        String screen = Screens.describe();
        // The foreman's phone is shown masked, with the middle digits starred.
        assertTrue(screen, screen.contains("北京东城详情") && screen.contains("上工时间：2030-01-01 08:00:00")
                && screen.contains("138****0201") && screen.contains("拨打电话"));
        activity.findViewById(R.id.tv_go_map).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        // The map intent carries longitude before latitude, the reverse of the order
        // publishRecruit posts them in.
        assertTrue(map.getDataString(), map.getDataString().contains("position=116.4,39.9"));
        activity.findViewById(R.id.ll_call_up).performClick();
        // The call goes to the order's telephone field from publishRecruit, not to the foreman's
        // login phone.
        assertEquals("tel:13815009999", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.iv_user_icon).performClick();
        assertEquals(ForemanInfoActivity.class, Screens.settle().getClass());
        assertTrue(Screens.describe(), Screens.describe().contains("138****0201"));
        // Finishing the foreman card returns to the detail screen, so 分享 can be clicked there.
        Screens.top().finish();
        Screens.click("分享");
        Screens.popup().findViewById(R.id.ll_wx).performClick();
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        // The share link must end with this order's number.
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("orderNo=" + order));
    }

    @Test
    public void eachGrabCheckLeadsWhereTheCodeSays() {
        String foreman = OrdersAccess.user("13815000203", 1);
        String order = OrdersAccess.publishRecruit(foreman, "110100", "北京西城检查");
        // The worker starts with no coins, so the coin check is the first to refuse.
        int worker = OrdersAccess.worker("13815000204", 0);
        detail(order);
        Screens.click("立即抢单");
        assertTrue(Screens.describe(), Screens.describe().contains("瓦当币用完了，无法抢单"));
        assertEquals(WdcHomeActivity.class, Screens.click("如何获取瓦当币").getClass());

        Accounts.server().addWdc(worker, 1, "test");
        // With one coin given, real-name state 4 makes the next check refuse.
        Accounts.server().setUserReal(worker, 4);
        detail(order);
        assertTrue(grab(), Screens.describe().contains("抢单前请先完成实名认证"));
        assertEquals(CertificationActivity.class, Screens.click("去实名").getClass());

        Accounts.server().setUserReal(worker, 2);
        // robCount 10 trips the grab limit that asks the worker to buy VIP.
        Accounts.server().user(worker).put("robCount", 10);
        detail(order);
        assertTrue(grab(), Screens.describe().contains("抢单多，成单少，已被限制接单，需购买会员后才能继续抢单"));
        assertEquals(VipHomeActivity.class, Screens.click("去购买").getClass());

        // vipFlag 1 gets past the grab limit, and a deposit cost of 200 makes the deposit check
        // refuse.
        Accounts.server().user(worker).put("vipFlag", 1);
        Accounts.server().setCost("0", "200");
        // The finally block resets the cost to 0 even when the assertion fails, so later steps run
        // without a deposit requirement.
        try {
            detail(order);
            assertTrue(grab(), Screens.describe().contains("请先缴纳保证金"));
        } finally {
            Accounts.server().setCost("0", "0");
        }

        String invite = OrdersAccess.invite(foreman, worker, "北京西城邀请");
        // serviceChargePayStatus 1 on an invited construction order makes the grab point to paying
        // its service fee.
        Accounts.server().constructionOrder(invite).put("serviceChargePayStatus", 1);
        detail(order);
        assertTrue(grab(), Screens.describe().contains("去支付"));
        assertEquals(WorkerOrderMainActivity.class, Screens.click("去支付").getClass());

        // With the status set to 3, the fee check no longer refuses.
        Accounts.server().constructionOrder(invite).put("serviceChargePayStatus", 3);
        detail(order);
        assertTrue(grab(), Screens.describe().contains("工长 ・138****0203"));
        // Even at this last step no grab row is stored for the order, and the single coin is
        // unspent.
        assertTrue(Accounts.server().grabs().stream().noneMatch(g -> order.equals(g.s("recruitOrderNo"))));
        assertEquals(1, (int) Accounts.server().user(worker).i("wdc"));
    }
}
