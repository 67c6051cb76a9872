/*
 * Checks the worker home tab built on WorkerEmploymentFragment. Foremen publish recruit orders in
 * chosen cities through OrdersAccess. A worker is set up and stored locally, and
 * WorkerHomeActivity is opened so the tab loads from the test server. The tests cover the city
 * filter and city switch, the notice and exposal lines, a grab from the list that spends a coin,
 * penalty offers for limited workers, paging by 15 rows, and the same chain of grab checks as the
 * detail screen. Server state changes between steps, and home is reopened so each step reads a
 * fresh list.
 */
package com.dortemex.wadang.ui.worker.employment.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.ui.message.exposal.ExposalActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.ui.vip.home.VipHomeActivity;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;

import stubs.server.Row;

/** The worker's home tab: open recruit orders of the chosen city, the notice and exposal lines, grabbing from the list. */
@RunWith(AppTestRunner.class)
public class WorkerEmploymentFragmentTest {

    /**
     * Each call opens a new home activity, which loads the list again.
     */
    private static void home() {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
    }

    /** Clicks the first 立即抢单 and, when the coin check lets it through, confirms. */
    private static String grab() {
        Screens.click("立即抢单");
        if (Screens.describe().contains("确定要抢单吗？")) {
            Screens.click("确定");
        }
        return Screens.describe();
    }

    @Test
    public void theHomeTabListsTheChosenCitysOrdersWithTheNoticeAndExposals() {
        String foreman = OrdersAccess.user("13815000101", 1);
        // One order in each of two city codes lets the list show the city filter at work.
        OrdersAccess.publishRecruit(foreman, "110100", "北京朝阳一号");
        OrdersAccess.publishRecruit(foreman, "310100", "上海浦东一号");
        Accounts.server().addNotice("平台公告：春节放假", null, null);
        Accounts.server().addExposal("某工长拖欠工钱", 1);
        // The worker's starting city must be 110100, since at first only the 北京 order is listed.
        int worker = OrdersAccess.worker("13815000102", 0);
        home();
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("上工位置：北京朝阳一号") && !screen.contains("上海浦东一号")
                && screen.contains("平台公告：春节放假") && screen.contains("某工长拖欠工钱"));
        Screens.top().findViewById(R.id.ll_address).performClick();
        Screens.settle();
        assertTrue(Screens.describe(), Screens.describe().contains("上海"));
        ((RecyclerView) Screens.popup().findViewById(R.id.rcy_list)).getChildAt(1).performClick();
        // The second row of the city popup is picked; the assertions below require it to be the 上海
        // city.
        Screens.settle();
        screen = Screens.describe();
        assertTrue(screen, screen.contains("上工位置：上海浦东一号") && !screen.contains("北京朝阳一号"));
        // The switch is saved on the server as the user's selectCityCode, not only on the screen.
        assertEquals("310100", Accounts.server().user(worker).s("selectCityCode"));
        Screens.click("平台公告：春节放假");
        // The notice opens a popup that 我知道了 closes.
        assertTrue(Screens.describe(), Screens.popup() != null && Screens.describe().contains("我知道了"));
        Screens.click("我知道了");
        // An exposal line opens ExposalActivity, showing the same text.
        Screens.click("某工长拖欠工钱");
        assertEquals(ExposalActivity.class, Screens.top().getClass());
        assertTrue(Screens.describe(), Screens.describe().contains("某工长拖欠工钱"));
    }

    @Test
    public void aGrabFromTheListIsStoredSpendsACoinAndShowsInTheWorkersOrders() {
        String order = OrdersAccess.publishRecruit(OrdersAccess.user("13815000103", 1), "110100", "北京海淀抢单");
        // Two coins, so the confirm dialog shows how many are left before one is spent.
        int worker = OrdersAccess.worker("13815000104", 2);
        home();
        Screens.click("立即抢单");
        assertTrue(Screens.describe(), Screens.describe().contains("当前剩余2个瓦当币"));
        Screens.click("确定");
        // A successful grab shows 抢单成功 and moves on to the order's detail screen.
        assertEquals("抢单成功", OrdersAccess.toast());
        assertEquals(WorkerEmploymentDetailActivity.class, Screens.top().getClass());
        // grabStatus 1 is the state a fresh grab is stored with.
        assertTrue(Accounts.server().grabs().stream().anyMatch(g -> order.equals(g.s("recruitOrderNo"))
                && g.i("workerId") == worker && g.i("grabStatus") == 1));
        // One of the two coins is spent.
        assertEquals(1, (int) Accounts.server().user(worker).i("wdc"));
        Screens.top().finish();
        // The grabbed order then appears under 我的订单.
        Screens.click("我的订单");
        assertTrue(Screens.describe(), Screens.describe().contains("北京海淀抢单"));
    }

    @Test
    public void aLimitedWorkersGrabOffersThePenaltyWhichStaysUnpaid() {
        OrdersAccess.publishRecruit(OrdersAccess.user("13815000107", 1), "110100", "北京限制");
        int worker = OrdersAccess.worker("13815000108", 1);
        // A limit for 放鸽子 with 300 gives the worker a penalty to pay before grabbing.
        Row limit = Accounts.server().addLimit(worker, "放鸽子", "300");
        home();
        assertTrue(Screens.describe(), Screens.describe().contains("放鸽子"));
        Screens.click("立即抢单");
        // No success result is set for the pay SDK here, so this payment fails.
        Screens.click("支付300元继续接单");
        assertEquals("支付失败", OrdersAccess.toast());
        // The penalty order is found through the limit's id, stored as its target; state 4 is what
        // a failed payment leaves.
        assertEquals(4, (int) Accounts.server().findOne("payOrders", "target", limit.s("id")).i("payState"));
        // limitOrderFlag stays 1, and no grab is made while the penalty is unpaid.
        assertEquals(1, (int) Accounts.server().user(worker).i("limitOrderFlag"));
        assertTrue(Accounts.server().grabs().stream().noneMatch(g -> g.i("workerId") == worker));
    }

    @Test
    public void aNewMediationLimitOffersItsUnpaidFeeAndAPaidFeeKeepsTheLimitUntilMediation() {
        OrdersAccess.publishRecruit(OrdersAccess.user("13980000001", 1), "110100", "北京调解");
        int worker = OrdersAccess.worker("13980000002", 1);
        // penalizeType 2 makes this a mediation limit, whose 500 fee the grab offers to pay.
        Row limit = Accounts.server().addLimit(worker, "手艺评分较低", "500").with("penalizeType", 2);
        home();
        Screens.click("立即抢单");
        WXPay.setNextResultForTest(WXPay.Result.SUCCESS);
        Screens.click("支付500元");
        Row order = Accounts.server().findOne("payOrders", "target", limit.s("id"));
        // The pay order carries the limit's 500 as its money.
        assertEquals(500, order.money("money").intValue());
        assertTrue(Accounts.server().pay(order.s("orderNo")));
        // Settling over a ten-second span gives the screen time to pick up the paid state before
        // it is read.
        Screens.settle(Duration.ofSeconds(10));
        String screen = Screens.describe();
        // The limit's reason is still listed, now with the prepaid note, so paying the fee does
        // not lift the limit.
        assertTrue(screen, screen.contains("已预付和解金") && screen.contains("手艺评分较低\n"));
    }

    @Test
    public void pullingUpAddsTheNextPageAndPullingDownReloadsTheFirst() {
        String foreman = OrdersAccess.user("13920000001", 1);
        // Sixteen open orders in one city, one more than the first page of 15.
        for (int i = 1; i <= 16; i++) {
            OrdersAccess.publishRecruit(foreman, "440300", "深圳分页" + i);
        }
        int worker = OrdersAccess.worker("13920000002", 0);
        // The city is set on both the server and local storage, so the tab asks for that city's
        // orders.
        Accounts.server().user(worker).put("selectCityCode", "440300");
        CommonSpUtils.saveSelectCityCode("440300");
        home();
        // open counts the city's orders that are still in state 1 on the server, which bounds what
        // the second load can add.
        long open = Accounts.server().recruitOrders().stream().filter(o -> "440300".equals(o.s("cityCode")) && o.i("orderState") == 1).count();
        Fragment tab = ((FragmentActivity) Screens.top()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof WorkerEmploymentFragment).findFirst().get();
        SmartRefreshLayout layout = tab.getView().findViewById(R.id.smart_refresh);
        // The assertions below reread this same list after each load, so they rely on the adapter
        // keeping it as its live data.
        List<RecruitOrderEntity> rows = ((WorkerEmploymentAdapter) ((RecyclerView) tab.getView().findViewById(R.id.rcy_list)).getAdapter()).getData();
        assertEquals(15, rows.size());
        // Of the 16 orders, the earliest one published is the one left off the first page of 15.
        assertTrue(rows.stream().noneMatch(o -> "深圳分页1".equals(o.address)));
        layout.autoLoadMore();
        Screens.settle();
        // With 16 open orders this expects 16, and Math.min caps the expectation at two pages of
        // 15 if the city has more.
        assertEquals(Math.min(30, open), rows.size());
        assertTrue(rows.stream().anyMatch(o -> "深圳分页1".equals(o.address)));
        layout.autoRefresh();
        Screens.settle();
        // Pulling down replaces the list with the first page again, so 15 rows remain.
        assertEquals(15, rows.size());
        // The layout must be back to None, so the refresh has finished.
        assertEquals(RefreshState.None, layout.getState());
    }

    @Test
    public void eachGrabCheckFromTheListLeadsWhereTheCodeSays() {
        String foreman = OrdersAccess.user("13920000003", 1);
        OrdersAccess.publishRecruit(foreman, "110100", "北京列表检查");
        int worker = OrdersAccess.worker("13920000004", 0);
        home();
        Screens.click("立即抢单");
        assertTrue(Screens.describe(), Screens.describe().contains("瓦当币用完了，无法抢单"));
        assertEquals(WdcHomeActivity.class, Screens.click("如何获取瓦当币").getClass());

        Accounts.server().addWdc(worker, 1, "test");
        Accounts.server().setUserReal(worker, 4);
        home();
        assertTrue(grab(), Screens.describe().contains("抢单前请先完成实名认证"));
        assertEquals(CertificationActivity.class, Screens.click("去实名").getClass());

        Accounts.server().setUserReal(worker, 2);
        Accounts.server().user(worker).put("robCount", 10);
        home();
        assertTrue(grab(), Screens.describe().contains("抢单多，成单少，已被限制接单，需购买会员后才能继续抢单"));
        assertEquals(VipHomeActivity.class, Screens.click("去购买").getClass());

        Accounts.server().user(worker).put("robCount", 0);
        // robCount is reset so that only the deposit check refuses.
        Accounts.server().setCost("0", "200");
        try {
            home();
            assertTrue(grab(), Screens.describe().contains("请先缴纳保证金"));
        } finally {
            Accounts.server().setCost("0", "0");
        }

        String invite = OrdersAccess.invite(foreman, worker, "北京列表邀请");
        // The worker confirms the invitation before its fee status is set.
        OrdersAccess.post(UserSpUtils.getToken(), "app/order/construction/workerConfirm", "{\"orderNo\":\"" + invite + "\"}");
        Accounts.server().constructionOrder(invite).put("serviceChargePayStatus", 1);
        home();
        // Home now opens a popup first. Its confirm button leads to VipHomeActivity, which is
        // closed before the grab is tried.
        Screens.popup().findViewById(R.id.rl_confim).performClick();
        assertEquals(VipHomeActivity.class, Screens.settle().getClass());
        Screens.top().finish();
        assertTrue(grab(), Screens.describe().contains("去支付"));
        assertEquals(WorkerOrderMainActivity.class, Screens.click("去支付").getClass());
        // After the whole chain no grab is stored for this worker, and the one coin added above
        // remains.
        assertTrue(Accounts.server().grabs().stream().noneMatch(g -> g.i("workerId") == worker));
        assertEquals(1, (int) Accounts.server().user(worker).i("wdc"));
    }
}
