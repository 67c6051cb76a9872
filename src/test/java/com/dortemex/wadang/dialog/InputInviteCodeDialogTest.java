/*
 * Checks that typing an inviter's code into the invite dialog and confirming records that user as
 * the inviter on the server and sets the local input-inviter flag.
 */
package com.dortemex.wadang.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.setting.system.SystemSettingActivity;
import com.lxj.xpopup.XPopup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class InputInviteCodeDialogTest {

    @Test
    public void theCodeTypedInIsSentAndNamesTheInviter() {
        // The inviter only logs in and its token is not stored; the app acts as the second user.
        int inviter = Accounts.login("13813000081").getAsJsonObject("userInfo").get("id").getAsInt();
        int me = Accounts.loginAndStore("13813000082", 2).getAsJsonObject("userInfo").get("id").getAsInt();
        BaseCoreActivity host = (BaseCoreActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class));
        new XPopup.Builder(host).asCustom(new InputInviteCodeDialog(host, null)).show();
        Screens.settle();
        ((EditText) Screens.popup().findViewById(R.id.et_invite_code)).setText("WD" + inviter);
        // The typed code is the letters WD followed by the inviter's id; for example, id 42 gives
        // WD42.
        Screens.click("确定");

        assertEquals(inviter, (int) Accounts.server().user(me).i("inviteUserId"));
        assertTrue(UserSpUtils.getInputInviter());
    }
}
