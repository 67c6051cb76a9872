/*
 * Walks the recruit order form, opened from the foreman main screen's "招木工" entry, through each
 * required-field check to a published order. confirmExpecting presses publish and asserts the
 * toast, so each step fills one more field and expects the next field's error. The address arrives
 * as an EventBus event instead of through the map. The last publish asks for a grab count; the
 * created server row is then read back and compared in one joined string.
 */
package com.dortemex.wadang.ui.foreman.order.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.create.OrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.foreman.order.success.CreateOrderSuccessActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class OrderCreateActivityTest {

    /**
     * Foremen.toast is read right after the press, so each call checks the message this press
     * produced.
     */
    private static void confirmExpecting(String toast) {
        Screens.click("确认发布");
        assertEquals(toast, Foremen.toast());
    }

    @Test
    public void aJobTapOpensTheFormThatChecksEachFieldAndThenPublishesTheOrder() {
        Row me = Foremen.foreman("13816000011");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanMainActivity.class));
        Foremen.clickItem("招木工");
        assertEquals(OrderCreateActivity.class, Screens.top().getClass());
        confirmExpecting("请选择上工位置");
        // The form takes its address from an OrderSelectAddressEvent carrying coordinates, address
        // text, city code 110100 and city name; posting it here fills the place without opening
        // the map.
        EventBus.getDefault().post(new OrderSelectAddressEvent(39.9, 116.4, "朝阳区建国路88号", "110100", "北京市", null));
        confirmExpecting("请选择上工时间");
        Foremen.clickId(R.id.ll_time);
        // Finishing the time picker without changes accepts its default time.
        Foremen.clickId(R.id.tv_finish);
        confirmExpecting("请选择或者输入施工要求");
        // Choosing a listed requirement clears the requirement error; the phone is the next field
        // checked.
        Screens.click("工地");
        confirmExpecting("请输入联系电话");
        ((EditText) Screens.top().findViewById(R.id.et_phone)).setText("13816000011");
        // "点工" with the "白班" time type and 350 as its money fill the cost list that the server
        // keeps as orderCostList.
        Screens.click("点工");
        Foremen.clickId(R.id.rl_time_type);
        Foremen.clickItem("白班");
        ((EditText) Screens.top().findViewById(R.id.et_time_money)).setText("350");
        Screens.click("确认发布");
        // Publishing opens a grab-count picker, and 9 becomes requestGrabNum.
        Foremen.clickItem("9人");
        Foremen.clickItem("确定");

        assertEquals(Screens.describe(), CreateOrderSuccessActivity.class, Screens.top().getClass());
        Row order = Accounts.server().recruitOrders().stream().filter(o -> o.get("userId").equals(me.get("id"))).findFirst().get();
        // One joined string shows every field when it fails: job and skill, the event's address,
        // the typed phone, requestGrabNum 9, workerNum 1, laborCost 2 and the event's city code
        // 110100.
        assertEquals("木工 吊顶 朝阳区建国路88号 13816000011 9 1 2 110100",
                order.s("jobName") + " " + order.s("skillName") + " " + order.s("address") + " " + order.s("telephone") + " "
                        + order.s("requestGrabNum") + " " + order.s("workerNum") + " " + order.s("laborCost") + " " + order.s("cityCode"));
        assertTrue(order.s("orderCostList"), order.s("orderCostList").contains("白班") && order.s("orderCostList").contains("350"));
        Screens.click("查看工单");
        assertEquals(ForemanOrderDetailActivity.class, Screens.top().getClass());
        // "查看工单" opens the new order's detail, which must show the address sent by the event.
        assertTrue(Screens.describe(), Screens.describe().contains("朝阳区建国路88号"));
    }
}
