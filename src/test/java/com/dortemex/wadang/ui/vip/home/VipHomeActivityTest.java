/*
 * Checks buying a monthly VIP card with coins. 20 of the user's 50 coins are offset in the coin
 * popup. The first pay attempt fails in the pay SDK and leaves a failed order. A second attempt,
 * whose order the server pays, must spend the 20 coins and switch the screen to renewal. The VIP
 * record list must then show only the paid order, with 48 paid.
 */
package com.dortemex.wadang.ui.vip.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class VipHomeActivityTest {
    /** The last toast's text (T.show shows it in its own view). */
    static String toast() {
        android.view.View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        android.view.View msg = v == null ? null : v.findViewById(com.dortemex.wadang.R.id.tv_msg);
        return msg != null ? ((android.widget.TextView) msg).getText().toString() : ShadowToast.getTextOfLatestToast();
    }


    @Test
    public void buyingVipWithCoinsMakesAnOrderThatOnlyTheServerCanPayAndTheOrderListShowsIt() {
        // Logs in with 1 as loginAndStore's second argument and keeps the returned user id for the
        // server look-ups.
        int id = Accounts.loginAndStore("13817000005", 1).getAsJsonObject("userInfo").get("id").getAsInt();
        Accounts.server().addWdc(id, 50, "注册奖励");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), VipHomeActivity.class));
        Screens.top().findViewById(R.id.ll_user_wdc).performClick();
        Screens.settle();
        // After the offset input opens, an oversized number is typed and then replaced by 20. Only
        // the second value ends up in the confirm button's text.
        Screens.popup().findViewById(R.id.ll_wdc_offset).performClick();
        ((EditText) Screens.popup().findViewById(R.id.et_num)).setText("99999999999");
        ((EditText) Screens.popup().findViewById(R.id.et_num)).setText("20");
        Screens.click("确认抵扣20元");
        String screen = Screens.describe();
        // The offset shows both in the coin line and in the price on the pay button.
        assertTrue(screen, screen.contains("用20个瓦当币") && screen.contains("48元开通月卡"));

        Screens.click("48元开通月卡");
        Screens.click("同意并支付");
        List<Row> orders = Accounts.server().find("payOrders", "userId", id);
        assertEquals(1, orders.size());
        // A failed SDK payment still leaves exactly one order, in payState 4.
        assertEquals(4, orders.get(0).i("payState", 0));
        assertEquals("支付失败", toast());

        // The pay SDK reports success for the next attempt, but the order becomes paid only
        // through the server's pay call below.
        WXPay.setNextResultForTest(WXPay.Result.SUCCESS);
        Screens.click("48元开通月卡");
        orders = Accounts.server().find("payOrders", "userId", id);
        assertTrue(Accounts.server().pay(orders.get(1).s("orderNo")));
        Screens.settle();
        // 50 coins minus the 20 offset leaves 30, so coins were spent only for the paid order.
        assertEquals(30, Accounts.server().user(id).i("wdc", 0));
        screen = Screens.describe();
        assertTrue(screen, screen.contains("立即续费"));

        Screens.top().findViewById(R.id.ll_vip_record).performClick();
        Screens.settle();
        screen = Screens.describe();
        // The failed first order must not be listed among the VIP records.
        assertTrue(screen, screen.contains("订单号:" + orders.get(1).s("orderNo")) && screen.contains("实付:￥48")
                && !screen.contains(orders.get(0).s("orderNo")));
    }
}
