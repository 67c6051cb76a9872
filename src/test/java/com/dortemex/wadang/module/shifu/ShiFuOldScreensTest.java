/*
 * Runs the old worker screens under Robolectric against the stub server. The tests cover setting
 * security questions, entering and resetting the wallet password, and a recruit order's detail as
 * seen by the worker who grabbed it. grabbedOrder is the shared setup: it releases a foreman's
 * order, signs in a worker, sets his flags and grabs the order through the API, leaving the
 * worker's id in me. Later stages such as hiring, taking and starting work are posted directly, so
 * each test opens the detail at the stage it checks, and results are read from the server's rows.
 */
package com.dortemex.wadang.module.shifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.OldApi;
import com.dortemex.wadang.ui.user.UserTesting;
import com.dortemex.wadang.ui.worker.photo.UploadWorkerPictureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import stubs.server.Row;

/** The old worker screens: security questions, wallet password, order detail (take, work time, call, chat) and grab. */
@RunWith(AppTestRunner.class)
public class ShiFuOldScreensTest {

    private static Intent intent(Class<?> type) {
        return new Intent(RuntimeEnvironment.getApplication(), type);
    }

    @Test
    public void setsThreeSecurityQuestionsWithTheirAnswers() {
        int me = OldApi.login("13811200101", 2);
        SheZhiMiBaoWenTiActivity screen = (SheZhiMiBaoWenTiActivity) Screens.start(intent(SheZhiMiBaoWenTiActivity.class));
        screen.etWenti1.setText("张");
        screen.etWenti2.setText("北京");
        screen.etWenti3.setText("实验小学");
        screen.findViewById(R.id.tv_wancheng).performClick();
        Screens.settle();

        // The answers are stored on the user as a list of Rows. The second holds the second
        // question's securityId from securityQuestions and the answer typed into etWenti2.
        List<?> saved = (List<?>) Accounts.server().user(me).get("securities");
        assertEquals(3, saved.size());
        assertEquals(Accounts.server().table("securityQuestions").get(1).s("securityId"), ((Row) saved.get(1)).s("securityId"));
        assertEquals("北京", ((Row) saved.get(1)).s("securityAnswer"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void theRightPayPasswordOpensTheChangeOfTheWalletPassword() {
        int me = OldApi.login("13811200102", 2);
        Accounts.server().user(me).put("payPassword", "1234");
        Activity screen = Screens.start(intent(ShuRuZhiFuMiMaActivity.class).putExtra("type", "1"));
        // The correct password leads straight to the change screen.
        OldApi.type(((ShuRuZhiFuMiMaActivity) screen).KeyboardViewPay, "1234");
        Activity next = Screens.top();
        assertTrue(Screens.describe(), next instanceof SheZhiQianBaoMiMaActivity);

        // The new password is typed twice, as entry and confirmation, and only after the second
        // does the server hold 5678.
        OldApi.type(((SheZhiQianBaoMiMaActivity) next).KeyboardViewPay, "5678");
        OldApi.type(((SheZhiQianBaoMiMaActivity) next).KeyboardViewPay, "5678");
        assertEquals(Screens.describe(), "5678", Accounts.server().user(me).s("payPassword"));
    }

    @Test
    public void wrongPayPasswordsShowTheHintAndAMissingOneIsSetFirst() {
        int me = OldApi.login("13970000007", 2);
        Accounts.server().user(me).put("payPassword", "1234");
        ShuRuZhiFuMiMaActivity screen = (ShuRuZhiFuMiMaActivity) Screens.start(intent(ShuRuZhiFuMiMaActivity.class).putExtra("type", "1"));
        // Each round types a wrong 9999, then clears it with four presses of the key at row 3,
        // column 2. The hint is hidden before each of the three wrong entries and shown after the
        // third.
        for (int i = 0; i < 3; i++) {
            assertEquals(View.GONE, screen.tvTishi.getVisibility());
            OldApi.type(screen.KeyboardViewPay, "9999");
            for (int k = 0; k < 4; k++) ((ViewGroup) screen.KeyboardViewPay.getChildAt(3)).getChildAt(2).performClick(); // 完成 deletes one
        }
        assertEquals(View.VISIBLE, screen.tvTishi.getVisibility());
        assertEquals(screen, Screens.top());

        // With the password removed from the server row, the next four digits lead to the
        // first-time setup screen instead of a check.
        Accounts.server().user(me).remove("payPassword");
        OldApi.type(screen.KeyboardViewPay, "1234");
        assertTrue(Screens.describe(), Screens.top() instanceof ShiSheZhiQianBaoMiMaActivity);
    }

    @Test
    public void aForgottenPasswordIsSetAgainAfterTheRightSecurityAnswer() {
        int me = OldApi.login("13811200103", 2);
        List<Row> mine = new ArrayList<>();
        // Each of the first three questions gets the answer 答 plus its id. Whichever question the
        // screen asks, its answer can then be rebuilt from the question text.
        for (Row q : Accounts.server().table("securityQuestions").subList(0, 3))
            mine.add(Row.of("securityId", q.get("securityId"), "securityAnswer", "答" + q.s("securityId")));
        Accounts.server().user(me).put("securities", mine);
        Screens.start(intent(ShuRuZhiFuMiMaActivity.class).putExtra("type", "1"));
        ShiWangJiMiMaActivity screen = (ShiWangJiMiMaActivity) Screens.click("忘记密码？");
        // The question shown is looked up by its content to recover its securityId.
        Row asked = Accounts.server().findOne("securityQuestions", "securityContent", screen.tvWenti.getText().toString());
        screen.etDaan.setText("答" + asked.s("securityId"));
        Activity next = Screens.click("下一步");

        assertTrue(Screens.describe(), next instanceof ShiSheZhiQianBaoMiMaActivity);
        OldApi.type(((ShiSheZhiQianBaoMiMaActivity) next).KeyboardViewPay, "2468");
        OldApi.type(((ShiSheZhiQianBaoMiMaActivity) next).KeyboardViewPay, "2468");
        assertEquals("2468", Accounts.server().user(me).s("payPassword"));
    }

    @Test
    public void aWorkerGrabsARecruitOrderFromItsDetail() {
        int foreman = OldApi.login("13811200104", 1);
        Row order = OldApi.releaseOrder(foreman);
        int me = OldApi.login("13811200105", 2);
        // These flags are set before the detail loads; grabbedOrder sets the same ones.
        Accounts.server().user(me).with("typeId", 2).put("wdc", 1);
        Accounts.server().setUserReal(me, 2);
        Screens.start(intent(ZhaoGongXiangQingActivity.class).putExtra("orderId", order.i("id")));
        assertTrue(Screens.describe(), Screens.describe().contains("北京市朝阳区") && Screens.describe().contains("上工时间：2026-01-01"));
        Screens.top().findViewById(R.id.tv_grab).performClick();
        Screens.settle();

        // A grab row links the worker's id to the order number, not to the order id.
        assertTrue(Screens.describe(), Accounts.server().grabs().stream()
                .anyMatch(g -> g.get("workerId").equals(me) && order.s("orderNo").equals(g.s("recruitOrderNo"))));
    }

    /** A foreman's order that the worker (signed in last, id in {@link #me}) has grabbed. */
    private Row grabbedOrder(String foremanPhone, String workerPhone) {
        Row order = OldApi.releaseOrder(OldApi.login(foremanPhone, 1));
        // me is written here, so a test must call grabbedOrder before reading it. JUnit makes a
        // new instance for each test, so one test's worker never reaches another.
        me = OldApi.login(workerPhone, 2);
        Accounts.server().user(me).with("typeId", 2).put("wdc", 1);
        Accounts.server().setUserReal(me, 2);
        OldApi.post(me, "app/worker/grabOrder", "orderId", order.s("id"));
        return order;
    }

    /**
     * Holds the worker id set by grabbedOrder, and 0 until it runs.
     */
    private int me;

    @Test
    public void aHiredWorkerTakesTheOrderAndStartsWork() {
        Row order = grabbedOrder("13811200106", "13811200107");
        // The hire is posted as the foreman, whose id is the order's userId, and its answer text
        // must hold the quoted code 200.
        String hire = OldApi.post(order.i("userId"), "app/order/hireWorker", "orderId", order.s("id"), "userId", me + "");
        assertTrue(hire, hire.contains("\"200\""));
        Intent detail = intent(ShiZhaoGongDanXiangQingActivity.class).putExtra("orderId", order.i("id"));
        Screens.start(detail);
        Screens.top().findViewById(R.id.tv_querenjiedan).performClick();
        // Confirming the take and then 确定生效 sets the worker's construction order to state 2.
        Screens.click("确定生效");
        Row work = Accounts.server().constructionOrders().stream().filter(c -> c.get("workerId").equals(me)).findFirst().get();
        assertEquals(Screens.describe(), 2, (int) work.i("orderState"));

        // The detail is started again so that it loads the order in its new state.
        Screens.start(detail);
        Screens.top().findViewById(R.id.tv_yikaigong).performClick();
        Screens.settle();
        // work is the server's own Row, so its constructionState reflects the start without
        // another lookup.
        assertEquals(Screens.describe(), 3, (int) work.i("constructionState"));
    }

    @Test
    public void serviceDoneOpensTheUploadAndThePhotosLandOnTheWorkersOrder() throws Exception {
        Row order = grabbedOrder("13981000002", "13981000003");
        // Hire, take and start are posted directly, so the detail opens at the stage that offers
        // 服务完成.
        OldApi.post(order.i("userId"), "app/order/hireWorker", "orderId", order.s("id"), "userId", me + "");
        OldApi.post(me, "app/worker/updateTakeOrder", "orderId", order.s("id"), "takeState", "1");
        OldApi.post(me, "app/worker/startedWork", "orderId", order.s("id"));
        Screens.start(intent(ShiZhaoGongDanXiangQingActivity.class).putExtra("orderId", order.i("id")));
        Activity upload = Screens.click("服务完成");
        assertTrue(Screens.describe(), upload instanceof UploadWorkerPictureActivity);

        UserTesting.pickPhotos(upload, "done");
        Screens.click("提交");
        Row work = Accounts.server().constructionOrders().stream().filter(c -> c.get("workerId").equals(me)).findFirst().get();
        // The file saved under completeImg must have the same length as the picked image named
        // done.
        assertEquals(UserTesting.image("done").length(), Accounts.server().file(work.s("completeImg")).bytes.length);
        assertTrue(Screens.describe(), upload.isFinishing());
    }

    @Test
    public void aHiredWorkerDeclinesTheOrderAtOnce() {
        Row order = grabbedOrder("13970000008", "13970000009");
        OldApi.post(order.i("userId"), "app/order/hireWorker", "orderId", order.s("id"), "userId", me + "");
        Activity screen = Screens.start(intent(ShiZhaoGongDanXiangQingActivity.class).putExtra("orderId", order.i("id")));
        // Declining right after the hire ends the construction order at state 3 and closes the
        // detail.
        Screens.click("不接单");
        Row work = Accounts.server().constructionOrders().stream().filter(c -> c.get("workerId").equals(me)).findFirst().get();
        assertEquals(3, (int) work.i("orderState"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aHiredWorkerRefusesThenAgreesToTheForemansNewWorkTime() {
        Row order = grabbedOrder("13970000001", "13970000002");
        int foreman = order.i("userId");
        OldApi.post(foreman, "app/order/hireWorker", "orderId", order.s("id"), "userId", me + "");
        OldApi.post(me, "app/worker/updateTakeOrder", "orderId", order.s("id"), "takeState", "1");
        Row work = Accounts.server().constructionOrders().stream().filter(c -> c.get("workerId").equals(me)).findFirst().get();
        // The time agreed at the take is kept, so the test can check that refusing a change leaves
        // it as it was.
        String agreed = work.s("workTime");
        Intent detail = intent(ShiZhaoGongDanXiangQingActivity.class).putExtra("orderId", order.i("id"));

        // the foreman's change waits for the worker as the current screens' application does
        OldApi.post(foreman, "app/order/updateWorkTime", "orderId", order.s("id"), "workTime", "2026-01-02 08:00:00");
        // The change is stored as a workTimeApplies row with applyState 1, rather than altering
        // workTime.
        Row asked = Accounts.server().findOne("workTimeApplies", "orderNo", work.s("orderNo"));
        assertEquals(1, (int) asked.i("applyState"));
        Screens.start(detail);
        assertTrue(Screens.describe(), Screens.describe().contains("更改为2026-01-02 08:00:00"));
        Screens.click("不同意");
        // asked and work are the server's own rows, so refusing shows in them directly.
        assertEquals(3, (int) asked.i("applyState"));
        assertEquals(agreed, work.s("workTime"));
        assertFalse(Screens.describe(), Screens.describe().contains("更改为"));

        // A second change is posted after the refusal. Agreeing copies its time into workTime, and
        // the detail then shows it.
        OldApi.post(foreman, "app/order/updateWorkTime", "orderId", order.s("id"), "workTime", "2026-01-03 08:00:00");
        Screens.start(detail);
        Screens.click("同意");
        assertEquals("2026-01-03 08:00:00", work.s("workTime"));
        assertTrue(Screens.describe(), Screens.describe().contains("上工时间：2026-01-03 08:00:00"));
    }

    @Test
    public void theWorkerDialsTheForemansNumberFromTheOrder() {
        Row order = grabbedOrder("13970000003", "13970000004");
        Activity screen = Screens.start(intent(ShiZhaoGongDanXiangQingActivity.class).putExtra("orderId", order.i("id")));
        assertFalse(Screens.describe(), Screens.describe().contains("服务完成")); // a grabbed order offers no later step
        // CALL_PHONE is granted first. The click then starts a dial intent for the order's
        // telephone, which the shadow application records.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        screen.findViewById(R.id.ll_dadianhua).performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + order.s("telephone"), dial.getDataString());
    }

    @Test
    public void aMessageToTheForemanShowsInTheChatAndReachesHisConversation() {
        Row order = grabbedOrder("13970000005", "13970000006");
        // ll_faxiaoxi opens the chat with the foreman, and the next settled activity is that chat.
        Screens.start(intent(ShiZhaoGongDanXiangQingActivity.class).putExtra("orderId", order.i("id"))).findViewById(R.id.ll_faxiaoxi).performClick();
        Activity chat = Screens.settle();
        ((EditText) chat.findViewById(R.id.et_content)).setText("明天几点上工？");
        Screens.click("发送");

        assertTrue(Screens.describe(), Screens.describe().contains("明天几点上工？"));
        // The conversation is keyed by the order's telephone, and the sent text must be its last
        // message.
        List<Message> sent = Conversation.createSingleConversation(order.s("telephone")).getAllMessage();
        assertEquals("明天几点上工？", ((TextContent) sent.get(sent.size() - 1).getContent()).getText());
    }
}
