/*
 * Checks the construction order flow for an inner foreman. Starting from the foreman's recruit
 * order, he looks up a worker by phone, reaches the create screen, and then each empty required
 * field is tried in turn with its own toast. Only when all fields are filled does the confirm
 * dialog create the order. The worker then logs in and finds the order in his list waiting for
 * confirmation.
 */
package com.dortemex.wadang.ui.foreman.order.construction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

/** A construction order made by an inner foreman for a worker he looks up by phone on his recruit order. */
@RunWith(AppTestRunner.class)
public class ConstructionOrderCreateActivityTest {

    @Test
    public void theFieldsAreCheckedThenTheOrderIsCreatedForTheWorkerWhoSeesIt() {
        // The inner flag is set on the server row and in local storage, so both the server and the
        // screens treat this foreman as inner.
        Row me = Foremen.foreman("13940000001").with("innerFlag", 1);
        UserSpUtils.saveInnerFlag(1);
        Row job = Foremen.job("泥瓦工");
        String recruitNo = Foremen.recruit(job, 2);
        Row worker = Foremen.worker("13940000002", job.get("id"), "39.9", "116.4");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanOrderDetailActivity.class).putExtra("orderNo", recruitNo));
        // With no grabs yet, tapping "暂无工人抢单" opens the popup where a worker is looked up by
        // phone.
        Screens.click("暂无工人抢单");
        ((EditText) Foremen.popup().findViewById(R.id.et_phone)).setText("13940000002");
        // The search must find the worker before confirm can open the create screen for him.
        Foremen.clickId(R.id.iv_search);
        Foremen.clickId(R.id.tv_confirm);
        assertEquals(Foremen.describe(), ConstructionOrderCreateActivity.class, Screens.top().getClass());

        // each missing field stops the order with its own tip: the skills (no label, no other request), the period, the phone
        set(R.id.et_other_request, "");
        Screens.click("确认发起");
        assertEquals("请选择施工要求技能", Foremen.toast());
        set(R.id.et_other_request, "吊顶刷漆");
        set(R.id.et_period, "");
        Screens.click("确认发起");
        assertEquals("请输入工期", Foremen.toast());
        set(R.id.et_period, "5");
        set(R.id.et_phone, "");
        Screens.click("确认发起");
        assertEquals("请输入联系电话", Foremen.toast());
        // None of the three rejected attempts may have created an order for this recruit order.
        assertTrue(Accounts.server().constructionOrders().stream().noneMatch(c -> recruitNo.equals(c.s("recruitOrderNo"))));

        set(R.id.et_phone, "13940000009");
        Screens.click("确认发起");
        // The confirm dialog repeats the recruit order's address, "朝阳区建国路1号".
        assertTrue(Foremen.describe(), Foremen.describe().contains("确认发起施工单") && Foremen.describe().contains("朝阳区建国路1号"));
        Foremen.clickId(R.id.tv_confirm);
        assertEquals("发布成功", Foremen.toast());
        Row order = Accounts.server().constructionOrders().stream().filter(c -> recruitNo.equals(c.s("recruitOrderNo"))).findFirst()
                .orElseThrow(() -> new AssertionError(Foremen.describe()));
        assertEquals(worker.get("id"), order.get("workerId"));
        assertEquals(me.get("id"), order.get("userId"));
        // The four stored fields are joined with spaces, so one check covers the other request
        // text, period 5, duration type 1 and the new phone.
        assertEquals("吊顶刷漆 5 1 13940000009", order.s("otherSkill") + " " + order.s("orderDuration") + " "
                + order.i("orderDurationType") + " " + order.s("telephone"));

        // Logging in and storing as the worker switches the app's session to him, so the list
        // below is his own.
        Accounts.loginAndStore("13940000002", 2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerOrderMainActivity.class)
                .putExtra("userType", 2).putExtra("orderStatus", 1).putExtra("title", "待确认的单"));
        assertTrue(Screens.describe(), Screens.describe().contains("泥瓦工") && Screens.describe().contains("上工位置：朝阳区建国路1号"));
    }

    private static void set(int id, String text) {
        ((EditText) Screens.top().findViewById(id)).setText(text);
    }
}
