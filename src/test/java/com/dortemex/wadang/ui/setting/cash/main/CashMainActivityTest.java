/*
 * Tests the withdrawal flow from the wallet. A form takes the bank, name, card number and amount,
 * and a confirm screen then takes the SMS code the stub server sent, typed on the screen's own
 * keypad. Each test makes a fresh account with a set balance, so amounts can be checked exactly.
 * The helpers keep no state and act on whatever activity is on top, so each call must follow the
 * screen change that the one before it caused.
 */
package com.dortemex.wadang.ui.setting.cash.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.setting.cash.confirm.CashConfirmActivity;
import com.dortemex.wadang.ui.user.wallet.home.WalletHomeActivity;
import com.dortemex.wadang.utils.UserSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.math.BigDecimal;
import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class CashMainActivityTest {
    /** The last toast's text (T.show shows it in its own view). */
    static String toast() {
        // When the latest toast has a custom view holding tv_msg, that text is returned; otherwise
        // Robolectric's recorded toast text is used.
        android.view.View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        android.view.View msg = v == null ? null : v.findViewById(com.dortemex.wadang.R.id.tv_msg);
        return msg != null ? ((android.widget.TextView) msg).getText().toString() : ShadowToast.getTextOfLatestToast();
    }


    private static int user(String phone, String balance) {
        // Reads the new user's id from the login response, then writes the balance and the
        // setUserReal flag straight to the stub server.
        int id = Accounts.loginAndStore(phone, 2).getAsJsonObject("userInfo").get("id").getAsInt();
        UserSpUtils.savePhone(phone);
        Accounts.server().setBalance(id, balance);
        Accounts.server().setUserReal(id, 1);
        return id;
    }

    /**
     * Fills all four fields, even empty ones, and submits; a refused form stays on the same screen
     * for the next call.
     */
    private static void fill(String bank, String name, String no, String money) {
        Activity a = Screens.top();
        ((EditText) a.findViewById(R.id.et_bank)).setText(bank);
        ((EditText) a.findViewById(R.id.et_user_name)).setText(name);
        ((EditText) a.findViewById(R.id.et_bank_no)).setText(no);
        ((EditText) a.findViewById(R.id.et_money)).setText(money);
        Screens.click("确认提现");
    }

    /** Types the code on the screen's own keypad. */
    private static void type(String code) {
        ViewGroup keyboard = Screens.top().findViewById(R.id.keyboard_pay);
        // For each character, every key on every row is scanned and each key whose text equals
        // that character is clicked; every child of a row is read as a TextView.
        for (char c : code.toCharArray()) {
            for (int r = 0; r < keyboard.getChildCount(); r++) {
                ViewGroup row = (ViewGroup) keyboard.getChildAt(r);
                for (int k = 0; k < row.getChildCount(); k++) {
                    View key = row.getChildAt(k);
                    if (String.valueOf(c).contentEquals(((TextView) key).getText())) key.performClick();
                }
            }
        }
        // A single settle after the whole code lets the screen react to the completed input.
        Screens.settle();
    }

    @Test
    public void aWithdrawalIsStoredAndShownInTheWallet() {
        String phone = "13817000003";
        // Balance 300; withdrawing 120 must leave 180.
        int id = user(phone, "300");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletHomeActivity.class));
        Screens.click("提现");
        // A confirm dialog stands between the wallet's withdraw button and the form.
        Screens.click("确定");
        fill("工商银行", "李四", "6222000033334444", "120");
        assertTrue(Screens.top() instanceof CashConfirmActivity);
        type(Accounts.server().lastSmsCode(phone));

        assertEquals("提现申请成功", toast());
        List<Row> w = Accounts.server().find("withdrawals", "userId", id);
        assertEquals(1, w.size());
        assertEquals("6222000033334444", w.get(0).s("accountNo"));
        // compareTo ignores scale, so 180 equals a stored 180.00.
        assertEquals(0, new BigDecimal("180").compareTo(Accounts.server().user(id).money("userBalance")));
        assertTrue(Screens.top() instanceof WalletHomeActivity);
        // Started again so the wallet reloads and shows the new withdrawal.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WalletHomeActivity.class));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("6222000033334444") && screen.contains("审核中"));
        Screens.click("余额明细");
        screen = Screens.describe();
        // The balance detail lists the withdrawal as a minus entry of the amount.
        assertTrue(screen, screen.contains("-￥120"));
    }

    @Test
    public void theFormAndAWrongCodeAreRefusedWithoutStoringAnything() {
        String phone = "13817000004";
        int id = user(phone, "300");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), CashMainActivity.class));
        // The form checks run in order, and each refused form reports only its first problem.
        fill("", "李四", "6222", "10");
        assertEquals("请输入开户行", toast());
        fill("工商银行", "李四", "", "10");
        assertEquals("请输入银行卡号", toast());
        // A lone dot is not a number and counts as no amount.
        fill("工商银行", "李四", "6222", ".");
        assertEquals("请输入提现金额", toast());
        // One cent over the balance of 300 is refused.
        fill("工商银行", "李四", "6222", "300.01");
        assertEquals("提现金额要小于余额", toast());
        fill("工商银行", "李四", "6222", "0");
        assertEquals("提现金额要大于等于0", toast());

        // An amount equal to the whole balance passes the form and opens the confirm screen.
        fill("工商银行", "李四", "6222", "300");
        String right = Accounts.server().lastSmsCode(phone);
        // This always differs from the code that was sent, whichever of the two that code is.
        type(right.equals("1111") ? "2222" : "1111");
        assertTrue(Screens.top() instanceof CashConfirmActivity);
        assertEquals(0, Accounts.server().find("withdrawals", "userId", id).size());
        String screen = Screens.describe();
        // The typed digits must not be echoed anywhere on screen.
        assertTrue(screen, !screen.contains("1111") && !screen.contains("2222"));
    }
}
