/*
 * Drives the account-removal screen through its SMS flow against the test server. Each test logs a
 * phone in with loginAndStore, opens RemoveUserActivity, types the phone, asks for a code, types a
 * code and taps remove. The right code must delete the server's user, clear the stored token and
 * leave LoginActivity on top. A wrong code must show the wrong-code toast and keep both the user
 * and the screen.
 */
package com.dortemex.wadang.ui.user.remove;

import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.toast;
import static com.dortemex.wadang.ui.user.UserTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.user.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class RemoveUserActivityTest {

    @Test
    public void theSmsCodeRemovesTheAccountAndOpensLogin() {
        // Each test uses its own phone, so the user rows each test checks stay apart from the
        // other test's.
        String phone = "13813000031";
        Accounts.loginAndStore(phone, 2);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoveUserActivity.class));
        type(screen, R.id.et_phone, phone);
        tap(screen, R.id.tv_get_code);
        // The code is read back from the server's record of the last SMS sent to this phone, so it
        // exists only after the get-code tap above.
        type(screen, R.id.et_code, Accounts.server().lastSmsCode(phone));
        tap(screen, R.id.tv_remove);

        assertNull(Accounts.server().userByPhone(phone));
        // After removal the stored token reads as an empty string, not null.
        assertEquals("", UserSpUtils.getToken());
        assertEquals(Screens.describe(), LoginActivity.class, Screens.top().getClass());
    }

    @Test
    public void aWrongCodeIsRefusedAndTheAccountStays() {
        String phone = "13813000032";
        Accounts.loginAndStore(phone, 2);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), RemoveUserActivity.class));
        type(screen, R.id.et_phone, phone);
        tap(screen, R.id.tv_get_code);
        // Picks a code that always differs from the sent one: 0000, or 1111 when the server
        // happened to send 0000.
        type(screen, R.id.et_code, Accounts.server().lastSmsCode(phone).equals("0000") ? "1111" : "0000");
        tap(screen, R.id.tv_remove);

        assertEquals("验证码错误", toast());
        assertNotNull(Accounts.server().userByPhone(phone));
        // A refused code does not finish the activity, so it is still on top.
        assertEquals(RemoveUserActivity.class, Screens.top().getClass());
    }
}
