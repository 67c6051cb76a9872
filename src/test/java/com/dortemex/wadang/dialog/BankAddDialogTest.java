/*
 * Checks the bank-account dialog end to end against the stub server, with a stored login,
 * CashMainActivity as host and a confirm callback that posts AddBankApi. The first confirm, with
 * only the name filled, must give the missing-account toast. After the other fields are filled,
 * the second confirm must leave exactly one bank row for the user, holding the typed number.
 */
package com.dortemex.wadang.dialog;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.data.api.AddBankApi;
import com.dortemex.wadang.ui.setting.cash.main.CashMainActivity;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class BankAddDialogTest {
    /** The last toast's text (T.show shows it in its own view). */
    static String toast() {
        // The app's toast shows its message in a custom view, so the tv_msg text is read there,
        // with the plain toast text as the fallback.
        android.view.View v = ShadowToast.getLatestToast() == null ? null : ShadowToast.getLatestToast().getView();
        android.view.View msg = v == null ? null : v.findViewById(com.dortemex.wadang.R.id.tv_msg);
        return msg != null ? ((android.widget.TextView) msg).getText().toString() : ShadowToast.getTextOfLatestToast();
    }


    @Test
    public void theDialogChecksItsFieldsAndHandsOnTheAccountThatIsThenAdded() {
        int id = Accounts.loginAndStore("13817000009", 2).getAsJsonObject("userInfo").get("id").getAsInt();
        BaseCoreActivity activity = (BaseCoreActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), CashMainActivity.class));
        // bindUntilDestroy ties the request to the activity's life. The empty subscriber ignores
        // the answer because the test checks the server's rows instead.
        new XPopup.Builder(activity).asCustom(new BankAddDialog(activity, (userName, bankNo, bank) ->
                ApiExecutor.of(new AddBankApi(userName, bank, bankNo).build(), activity.bindUntilDestroy()).subscribe(r -> { }))).show();
        // Lets the popup finish showing before its fields are looked up.
        Screens.settle();
        ((EditText) Screens.popup().findViewById(R.id.et_user_name)).setText("赵六");
        Screens.click("确定");
        assertEquals("请输入收款账号", toast());
        ((EditText) Screens.popup().findViewById(R.id.et_bank_no)).setText("6222000099998888");
        ((EditText) Screens.popup().findViewById(R.id.et_bank)).setText("建设银行");
        Screens.click("确定");
        List<Row> banks = Accounts.server().find("banks", "userId", id);
        assertEquals(1, banks.size());
        assertEquals("6222000099998888", banks.get(0).s("account"));
    }
}
