/*
 * Drives the foreman's older screens: each test logs in through OldApi, seeds rows on the shared
 * server through Accounts.server(), and starts a screen with an Intent carrying the extras that
 * screen reads. It then clicks through the screen and checks both what it shows and what the
 * server stored. editOrder, editPointWork and save wrap the order-edit screen: they open it for a
 * job's id and first skill, and after saving read back the order's orderCostList. demand fills the
 * publish screen up to the point where the two publish tests part ways. Clicks followed by another
 * click go through tap, and Screens.settle is called after a click whose result is asserted next.
 */
package com.dortemex.wadang.module.gongzhang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.OldApi;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.tsy.sdk.pay.alipay.Alipay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import stubs.server.Row;

/** The old foreman screens: withdraw, notices, editing an order. */
@RunWith(AppTestRunner.class)
public class GongZhangOldScreensTest {

    /**
     * The Intent targets the Robolectric application, so callers only chain the extras the screen
     * reads.
     */
    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void withdrawsToAnAccountAddedOnTheScreenThenDeletesIt() {
        // login returns the user id that keys the server's banks, withdrawals and user rows
        // checked below.
        int me = OldApi.login("13811200001", 1);
        Accounts.server().setBalance(me, "100");
        // The pay password set here is the one typed on the password screen later, so the
        // withdrawal is accepted.
        Accounts.server().user(me).put("payPassword", "1234");
        GongTiXianActivity screen = (GongTiXianActivity) Screens.start(intent(GongTiXianActivity.class).putExtra("money", "100"));
        screen.findViewById(R.id.ll_tianjia).performClick();
        // The add-account click opens a dialog, and Screens.popup hands it back so its fields can
        // be filled.
        Dialog dialog = Screens.popup();
        ((EditText) dialog.findViewById(R.id.et_user_name)).setText("张三");
        ((EditText) dialog.findViewById(R.id.et_bank_no)).setText("6222000011112222");
        ((EditText) dialog.findViewById(R.id.et_bank)).setText("工商银行");
        dialog.findViewById(R.id.tv_confirm).performClick();
        // The bank count is read only after settle, so the confirm's request has reached the
        // server.
        Screens.settle();
        assertEquals(1, Accounts.server().find("banks", "userId", me).size());

        // The new account's check box in row 0 must be ticked before submitting; the final steps
        // show that submitting with no account only raises a toast.
        screen.reclvZhanghu.getLayoutManager().findViewByPosition(0).findViewById(R.id.iv_check).performClick();
        screen.etJine.setText("50");
        screen.findViewById(R.id.tv_tijiao).performClick();
        Activity next = Screens.settle();
        assertTrue(Screens.describe(), next instanceof ShuRuTiXianMiMaActivity);
        // Typing the same four digits as the stored payPassword completes the withdrawal.
        OldApi.type(((ShuRuTiXianMiMaActivity) next).KeyboardViewPay, "1234");

        assertTrue(Screens.describe(), Screens.describe().contains("提现申请已提交"));
        List<Row> done = Accounts.server().find("withdrawals", "userId", me);
        assertEquals("50", done.get(0).s("totalMoney"));
        assertEquals("6222000011112222", done.get(0).s("accountNo"));
        // Worked number: a balance of 100 minus the 50 withdrawn leaves 50. compareTo is used so a
        // stored value such as 50.00 still counts as equal.
        assertEquals(0, Accounts.server().user(me).money("userBalance").compareTo(new java.math.BigDecimal("50")));

        // Deleting row 0 must empty both the server's banks and the list's adapter, so the next
        // submit has no account and gets the 请选择到账账户 toast.
        screen.reclvZhanghu.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_delete).performClick();
        Screens.settle();
        assertEquals(0, Accounts.server().find("banks", "userId", me).size());
        assertEquals(0, screen.reclvZhanghu.getAdapter().getItemCount());
        screen.findViewById(R.id.tv_tijiao).performClick();
        Screens.settle();
        assertEquals("请选择到账账户", Foremen.toast());
    }

    @Test
    public void aNoticeIsMarkedReadAndOpensItsOrder() {
        int me = OldApi.login("13811200002", 1);
        Row order = OldApi.releaseOrder(me);
        // The fixed id lets findOne locate this notice after the click, and its readFlag starts at
        // 1.
        Accounts.server().table("orderMessages").add(Row.of("id", 991200002, "msgType", 1, "readFlag", 1,
                "recruitOrderNo", order.s("orderNo"), "receiveUserId", me, "createTime", "2026-01-01 08:00:00"));
        Screens.start(intent(GongTongZhiXiaoXiActivity.class));
        assertTrue(Screens.describe(), Screens.describe().contains("有工人抢了您的招工单"));

        GongTongZhiXiaoXiActivity screen = (GongTongZhiXiaoXiActivity) Screens.top();
        screen.reclvTongzhixiaoxi.getLayoutManager().findViewByPosition(0).findViewById(R.id.ll_item).performClick();
        Activity next = Screens.settle();
        // Opening the notice must turn its readFlag from 1 to 2 on the server.
        assertEquals(2, (int) Accounts.server().findOne("orderMessages", "id", 991200002).i("readFlag"));
        assertTrue(Screens.describe(), next instanceof ForemanOrderDetailActivity);
        // The detail screen must be opened for the notice's recruitOrderNo, carried in the
        // PARAMS_ORDER_NO extra.
        assertEquals(order.s("orderNo"), next.getIntent().getStringExtra(ForemanOrderDetailActivity.PARAMS_ORDER_NO));
        assertTrue(Screens.describe(), Screens.describe().contains("北京市朝阳区"));
    }

    @Test
    public void editsAnOrderWithTheExtrasItsCallerPasses() {
        int me = OldApi.login("13811200003", 1);
        Row order = OldApi.releaseOrder(me);
        // Job 0 and the id of its first homeSkills entry supply the jobId and skillId extras.
        // homeSkills holds Rows, hence the casts.
        Row job = Accounts.server().table("jobs").get(0);
        String skillId = ((Row) ((List<?>) job.get("homeSkills")).get(0)).s("id");
        Activity screen = Screens.start(intent(XiuGaiZhaoGongDanActivity.class).putExtra("jobId", job.i("id"))
                .putExtra("type", "水电工").putExtra("orderId", order.s("id")).putExtra("longitude", "116.4")
                .putExtra("latitude", "39.9").putExtra("address", "北京市海淀区").putExtra("workTime", "2026-01-02 08:00")
                .putExtra("skillId", skillId).putExtra("laborCost", 1).putExtra("orderDuration", "3")
                .putExtra("orderWorks", "[]").putExtra("Telephone", "13811200003"));
        ((EditText) screen.findViewById(R.id.et_baoprice)).setText("300");
        screen.findViewById(R.id.tv_querenxiugai).performClick();
        // Confirming must finish the screen, and the server's copy of the order must then carry
        // the new address and the typed price 300.
        Screens.settle();

        assertTrue(Screens.describe(), screen.isFinishing());
        Row saved = Accounts.server().recruitOrder(order.s("orderNo"));
        assertEquals("北京市海淀区", saved.s("address"));
        assertTrue(saved.toString(), String.valueOf(saved.get("orderCostList")).contains("300"));
    }

    @Test
    public void editingADayWorkOrderShowsTheNightShiftPriceAndSavesIt() {
        Row order = OldApi.releaseOrder(OldApi.login("13981000001", 1));
        // The order starts as day work at 300 元/天, and the shift picker then switches it to 夜班.
        XiuGaiZhaoGongDanActivity screen = editPointWork("13981000001", order, "{\"workName\":\"白天\",\"workPrice\":300,\"workUnit\":\"元/天\"}");
        tap(screen, R.id.rl_ban);
        Screens.click("夜班");
        // After the switch to 夜班, the hint shows a reference price and floor in 元/晚 rather than
        // the day unit.
        assertEquals("参考价400元/晚，不低于300元/晚", screen.tvDiangongcankaojia.getText().toString());
        screen.etDateMoney.setText("450");

        // The typed 450 must be saved under 黑天 with unit 元/晚.
        String works = save(screen, order);
        assertTrue(works, works.contains("黑天") && works.contains("450") && works.contains("元/晚"));
    }

    @Test
    public void savingANightWorkOrderUntouchedKeepsItsShiftAndPrice() {
        Row order = OldApi.releaseOrder(OldApi.login("13981000004", 1));
        // Nothing is touched before saving, so the saved entry must still read 黑天, 350 and 元/晚.
        XiuGaiZhaoGongDanActivity screen = editPointWork("13981000004", order, "{\"workName\":\"黑天\",\"workPrice\":350,\"workUnit\":\"元/晚\"}");

        String works = save(screen, order);
        assertTrue(works, works.contains("黑天") && works.contains("350") && works.contains("元/晚"));
    }

    @Test
    public void aPackageOrderSwitchedToDayWorkSavesTheTypedPriceWithTheShift() {
        Row order = OldApi.releaseOrder(OldApi.login("13981000005", 1));
        // The order opens with labour cost 1 and one work item priced 500 元/平.
        XiuGaiZhaoGongDanActivity screen = editOrder("13981000005", order, 0, 1, "[{\"workName\":\"水电改造\",\"workPrice\":500,\"workUnit\":\"元/平\"}]");
        tap(screen, R.id.ll_baogong);
        Screens.settle();
        // Switching to 包工 fills the price field with the 500 from the item passed in orderWorks.
        assertEquals("500", screen.etBaoprice.getText().toString());
        tap(screen, R.id.ll_diangong);
        screen.etDateMoney.setText("300");
        tap(screen, R.id.rl_ban);
        Screens.click("夜班");

        String works = save(screen, order);
        // After switching to 点工, typing 300 and picking 夜班, the saved entry carries 黑天, 300 and
        // 元/晚, not the item's 500.
        assertTrue(works, works.contains("黑天") && works.contains("300") && works.contains("元/晚"));
    }

    @Test
    public void packageWorkForAJobWithSeveralItemsShowsAndSavesTheFirst() {
        Row order = OldApi.releaseOrder(OldApi.login("13981000006", 1));
        // Job 2 is used here and gets two contractor items. They are seeded before the screen
        // opens, so whatever the screen loads for this job includes both.
        Row job = Accounts.server().table("jobs").get(2);
        for (Object[] item : new Object[][]{{"铺地砖", "元/平", 60}, {"墙面找平", "元/平", 25}})
            Accounts.server().table("contractors").add(Row.of("jobId", job.get("id"), "workContent", item[0], "workUnit", item[1], "referencePrice", item[2]));
        XiuGaiZhaoGongDanActivity screen = editOrder("13981000006", order, 2, 3, "[]");
        tap(screen, R.id.ll_baogong);
        Screens.settle();
        // With an empty orderWorks, switching to 包工 shows the first seeded item, 铺地砖.
        assertEquals("铺地砖", screen.tvBaoname.getText().toString());
        screen.etBaoprice.setText("70");

        String works = save(screen, order);
        // The typed 70 must be saved with the first item's name and unit.
        assertTrue(works, works.contains("铺地砖") && works.contains("元/平") && works.contains("70"));
    }

    /** Opens the edit of the foreman's order as a 点工 order with the one work entry given, for the first job and skill. */
    private static XiuGaiZhaoGongDanActivity editPointWork(String phone, Row order, String work) {
        // The single work JSON is wrapped in an array and opened for job 0 with labour cost 2.
        return editOrder(phone, order, 0, 2, "[" + work + "]");
    }

    /** Opens the edit of the foreman's order with the labour cost type and work list given, for the job at that index and its first skill. */
    private static XiuGaiZhaoGongDanActivity editOrder(String phone, Row order, int jobIndex, int laborCost, String works) {
        Row job = Accounts.server().table("jobs").get(jobIndex);
        // Fewer extras are passed here than in editsAnOrderWithTheExtrasItsCallerPasses: no type,
        // coordinates, duration or telephone-only fields beyond these.
        return (XiuGaiZhaoGongDanActivity) Screens.start(intent(XiuGaiZhaoGongDanActivity.class)
                .putExtra("jobId", job.i("id")).putExtra("orderId", order.s("id")).putExtra("address", "北京市海淀区")
                .putExtra("workTime", "2026-01-02 08:00").putExtra("skillId", ((Row) ((List<?>) job.get("homeSkills")).get(0)).s("id"))
                .putExtra("laborCost", laborCost).putExtra("orderWorks", works).putExtra("Telephone", phone));
    }

    /** Saves the edit, which closes the screen, and returns the order's work list as the server keeps it. */
    private static String save(XiuGaiZhaoGongDanActivity screen, Row order) {
        tap(screen, R.id.tv_querenxiugai);
        Screens.settle();
        // The screen finishing shows the save went through before the server row is read.
        // String.valueOf turns a missing list into "null", so callers' contains checks fail
        // instead of throwing.
        assertTrue(Screens.describe(), screen.isFinishing());
        return String.valueOf(Accounts.server().recruitOrder(order.s("orderNo")).get("orderCostList"));
    }

    /** Opens 发布需求 for the first job and fills what every demand needs: a skill, 5 workers, the place from the picker, the time. */
    private static FaBuXuQiuActivity demand() throws Exception {
        Row job = Accounts.server().table("jobs").get(0);
        FaBuXuQiuActivity screen = (FaBuXuQiuActivity) Screens.start(intent(FaBuXuQiuActivity.class)
                .putExtra("id", job.s("id")).putExtra("type", job.s("jobName")));
        // Clicking row 0 of the skill list selects the job's first skill, which the wallet test
        // later finds as the order's skillId.
        screen.reclvHuo.getLayoutManager().findViewByPosition(0).performClick();
        screen.etRenshu.setText("5");
        // Location and storage permissions are granted before the place tap, so that tap starts
        // the activity whose result is fed back below.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(screen, R.id.ll_weizhi);
        // The temp file gives the picker result a path to an existing image. The result is
        // comma-separated: street, latitude, longitude, province, city, district, then that path.
        File map = File.createTempFile("map", ".png");
        Files.write(map.toPath(), new byte[]{1, 2, 3});
        // RESULT_OK is delivered to the activity the place tap started, as if the picker had
        // returned.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("address", "建国路1号,39.9,116.4,北京市,北京市,朝阳区," + map));
        tap(screen, R.id.ll_time);
        // The time tap opens a popup, and tv_finish accepts its preset time.
        Screens.popup().findViewById(R.id.tv_finish).performClick();
        return screen;
    }

    /** Clicks a view; ButterKnife takes the next click only after the main looper has run. */
    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Row lastOrderOf(int userId) {
        Row last = null;
        // All recruit orders are scanned and the last match is kept, so the newest order for the
        // user is returned in server order. With no match, the result is null.
        for (Row o : Accounts.server().recruitOrders()) if (o.get("userId").equals(userId)) last = o;
        return last;
    }

    @Test
    public void publishesADemandPaidFromTheWalletThenGoesToTheOrders() throws Exception {
        int me = OldApi.login("13960000001", 1);
        // The balance of 100 covers the charge, so payment comes from the wallet with no payment
        // dialog.
        Accounts.server().setBalance(me, "100");
        FaBuXuQiuActivity screen = demand();
        tap(screen, R.id.ll_baogong);
        screen.etBaoprice.setText("300");
        tap(screen, R.id.tv_fabu);
        Activity next = Screens.settle();

        assertTrue(Screens.describe(), next instanceof ZhiFuChengGongActivity);
        Row order = lastOrderOf(me);
        Row job = Accounts.server().table("jobs").get(0);
        // The saved order's skill is job 0's first skill, the one picked in demand.
        assertEquals(((Row) ((List<?>) job.get("homeSkills")).get(0)).s("id"), order.s("skillId"));
        // The address is the first field of the picker result, and the worker count 5 comes from
        // etRenshu.
        assertEquals("建国路1号", order.s("address"));
        assertTrue(order.s("addressImg") != null && (int) order.i("orderState") == 1 && (int) order.i("workerNum") == 5);
        assertTrue(order.toString(), String.valueOf(order.get("orderCostList")).contains("300"));
        // Worked number: the wallet falls from 100 to 99.95, so 0.05 is taken from it.
        assertEquals(0, Accounts.server().user(me).money("userBalance").compareTo(new java.math.BigDecimal("99.95")));
        // 查看工单 on the success screen must close that screen.
        Screens.click("查看工单");
        assertTrue(next.isFinishing());
    }

    /** Short of balance the rest goes to WeChat or Alipay: unpaid, the order waits and the screen stays; a paid one succeeds. */
    @Test
    public void aDemandPaidByWeChatOrAlipayWaitsUntilPaid() throws Exception {
        int me = OldApi.login("13960000002", 1);
        // A balance of 0.02 is too little, so publishing shows a payment choice, and 支付 is pressed
        // with its default option.
        Accounts.server().setBalance(me, "0.02");
        FaBuXuQiuActivity screen = demand();
        tap(screen, R.id.ll_diangong);
        tap(screen, R.id.rl_ban);
        Screens.click("夜班");
        screen.etDateMoney.setText("200");
        tap(screen, R.id.tv_fabu);
        Screens.click("支付");

        Row order = lastOrderOf(me);
        // An unpaid publish leaves the order at orderState 0 with its 黑天 entry, leaves the balance
        // at 0.02, and keeps the publish button enabled for a retry.
        assertTrue(order.toString(), (int) order.i("orderState") == 0 && String.valueOf(order.get("orderCostList")).contains("黑天"));
        assertEquals(0, Accounts.server().user(me).money("userBalance").compareTo(new java.math.BigDecimal("0.02")));
        assertTrue(Screens.top() == screen && screen.tvFabu.isEnabled());

        tap(screen, R.id.tv_fabu);
        Screens.popup().findViewById(R.id.ll_zhifubao).performClick();
        Screens.click("支付");
        // With no Alipay result set, paying by 支付宝 fails with this toast, and the publish screen
        // stays on top.
        assertEquals("支付错误:支付码支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(Screens.top() == screen);

        tap(screen, R.id.rl_ban);
        Screens.click("夜班");
        // The next Alipay payment is made to report success before the third publish.
        Alipay.setNextResultForTest(Alipay.Result.SUCCESS);
        tap(screen, R.id.tv_fabu);
        Screens.popup().findViewById(R.id.ll_zhifubao).performClick();
        Screens.click("支付");
        assertTrue(Screens.describe(), Screens.top() instanceof ZhiFuChengGongActivity);
        List<?> works = (List<?>) lastOrderOf(me).get("orderCostList");
        // After three publishes, the latest order must hold exactly one work entry, with the 200
        // typed.
        assertTrue(works.toString(), works.size() == 1 && works.toString().contains("200"));
    }
}
