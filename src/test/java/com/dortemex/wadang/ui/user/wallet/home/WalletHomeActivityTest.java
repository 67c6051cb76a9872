/*
 * Checks the wallet home screen. Balance and withdrawal rows are seeded straight into the test
 * server's tables and must appear on screen. Cancelling a pending withdrawal must move its money
 * back into the balance. A deposit counts only once the server marks its order paid. The helpers
 * read the latest toast, log a user in, open the wallet and find the 支付 button in whichever dialog
 * is showing; Screens.settle follows each click before the asserts read any state.
 */
package com.dortemex.wadang.ui.user.wallet.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.utils.CostSpUtils;
import com.tsy.sdk.pay.weixin.WXPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class WalletHomeActivityTest {
    /** The last toast's text (T.show shows it in its own view). */
    static String toast() {
        // Falls back in steps. No toast gives a null view, and a view without tv_msg gives null.
        // In both cases Robolectric's plain toast text is returned instead.
        android.view.View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        android.view.View msg = v == null ? null : v.findViewById(com.dortemex.wadang.R.id.tv_msg);
        return msg != null ? ((android.widget.TextView) msg).getText().toString() : ShadowToast.getTextOfLatestToast();
    }


    static int user(String phone) {
        // Returns the user id read from the login answer's userInfo object; the 2 is passed
        // through to loginAndStore unchanged.
        return Accounts.loginAndStore(phone, 2).getAsJsonObject("userInfo").get("id").getAsInt();
    }

    /** Clicks 支付 on the pay popup (the loading dialog shown over it is the latest dialog). */
    static void pay() {
        // Walks every dialog ever shown and takes the first one that is still showing and holds a
        // 支付 TextView. A loading dialog stacked on top is passed over because it has no such view.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) {
            android.widget.TextView v = d.isShowing() ? find(d.getWindow().getDecorView()) : null;
            if (v != null) {
                v.performClick();
                Screens.settle();
                return;
            }
        }
        // Putting the screen dump in the failure message shows what was open when no pay popup was
        // found.
        throw new AssertionError("no pay popup: " + Screens.describe());
    }

    private static android.widget.TextView find(android.view.View view) {
        // contentEquals compares the CharSequence text directly, so text that is not a String
        // still matches.
        if (view instanceof android.widget.TextView && "支付".contentEquals(((android.widget.TextView) view).getText())) {
            return (android.widget.TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                // A depth-first search that returns the first match in child order.
                android.widget.TextView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static void openWallet() {
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletHomeActivity.class));
    }

    @Test
    public void theWalletShowsTheAmountsAndCancelsAWithdrawal() {
        int id = user("13817000001");
        Accounts.server().setBalance(id, "300");
        // The row is kept so withdrawState can be read back after the cancel. Its totalMoney 100
        // plus the balance 300 gives the 400 asserted later.
        Row w = Row.of("id", 9170001, "userId", id, "withdrawType", 1, "accountType", 1, "withdrawState", 1, "totalMoney", "100",
                "accountName", "张三", "accountNo", "6222000011112222", "accountBankName", "工商银行", "createTime", "2024-01-01 10:00:00");
        Accounts.server().table("withdrawals").add(w);
        openWallet();
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("￥300") && screen.contains("审核中") && screen.contains("6222000011112222"));

        Screens.click("取消提现");
        Screens.click("撤回");
        // The assertion reads w itself, so it relies on the server changing this same Row object;
        // 4 is the state the cancel leaves.
        assertEquals(4, w.i("withdrawState", 0));
        // Uses compareTo rather than equals, because BigDecimal.equals also compares scale, so 400
        // and 400.00 would differ.
        assertEquals(0, new BigDecimal("400").compareTo(Accounts.server().user(id).money("userBalance")));
        screen = Screens.describe();
        assertTrue(screen, screen.contains("已取消"));
    }

    @Test
    public void theDepositOrderStaysUnpaidUnlessThePayAppAndTheServerSayPaid() {
        int id = user("13817000002");
        // Sets the worker cost to 200, which the screen must later show as the frozen amount once
        // the deposit is paid.
        CostSpUtils.saveWorkerCost("200");
        openWallet();
        Screens.click("充值");
        // The first payment runs with the pay SDK's default result. It leaves one order in
        // payState 4 and shows 支付失败.
        pay();
        List<Row> orders = Accounts.server().find("payOrders", "userId", id);
        assertEquals(1, orders.size());
        assertEquals(4, orders.get(0).i("payState", 0));
        assertEquals("支付失败", toast());

        // WXPay reports success for the next payment. Even so, the order counts only after the
        // server's pay call marks it paid.
        WXPay.setNextResultForTest(WXPay.Result.SUCCESS);
        pay();
        orders = Accounts.server().find("payOrders", "userId", id);
        // The second attempt makes a second order, and orders.get(1) relies on find returning
        // orders in creation order.
        assertEquals(2, orders.size());
        assertTrue(Accounts.server().pay(orders.get(1).s("orderNo")));
        Screens.settle();
        String screen = Screens.describe();
        // The screen dump puts the label and the amount on separate lines, with the amount
        // indented by two spaces.
        assertTrue(screen, screen.contains("冻结金额\n  ￥200"));
    }
}
