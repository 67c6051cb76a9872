/*
 * Tests changing the phone number. The old number is verified with an SMS code read from the stub
 * server, which opens the change screen. There the new number gets its own code, and the change
 * must update the server row and local storage and end on the foreman main screen. A number that
 * another account already uses must be refused with a toast, and the server must keep the old
 * number.
 */
package com.dortemex.wadang.ui.user.phone;

import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.toast;
import static com.dortemex.wadang.ui.user.UserTesting.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.user.phone.change.PhoneChangeActivity;
import com.dortemex.wadang.ui.user.phone.verify.UserPhoneVerifyActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class UserPhoneVerifyActivityTest {

    @Test
    public void theOldPhoneIsVerifiedThenTheNewOneReplacesIt() {
        String phone = "13813000041";
        String newPhone = "13813000042";
        int id = Accounts.loginAndStore(phone, 1).getAsJsonObject("userInfo").get("id").getAsInt();
        // The current phone is stored locally before the verify screen starts, and the code is
        // then read back for that number.
        UserSpUtils.savePhone(phone);
        Activity verify = Screens.start(new Intent(RuntimeEnvironment.getApplication(), UserPhoneVerifyActivity.class));
        tap(verify, R.id.tv_get_code);
        type(verify, R.id.et_code, Accounts.server().lastSmsCode(phone));
        // tap returns the activity settle leaves on top, which must be the change screen.
        Activity change = tap(verify, R.id.tv_next);
        assertEquals(Screens.describe(), PhoneChangeActivity.class, change.getClass());

        type(change, R.id.et_phone, newPhone);
        tap(change, R.id.tv_get_code);
        type(change, R.id.et_code, Accounts.server().lastSmsCode(newPhone));
        tap(change, R.id.tv_change);

        assertEquals(newPhone, Accounts.server().user(id).s("userPhone"));
        // The new number must also replace the locally stored phone.
        assertEquals(newPhone, UserSpUtils.getPhone());
        assertEquals(Screens.describe(), ForemanMainActivity.class, Screens.top().getClass());
    }

    @Test
    public void aNumberThatAnotherAccountUsesIsRefused() {
        String taken = "13813000043";
        // The number becomes taken by logging another account in with it without storing that
        // login.
        Accounts.login(taken);
        int id = Accounts.loginAndStore("13813000044", 1).getAsJsonObject("userInfo").get("id").getAsInt();
        Activity change = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PhoneChangeActivity.class));
        type(change, R.id.et_phone, taken);
        tap(change, R.id.tv_get_code);
        type(change, R.id.et_code, Accounts.server().lastSmsCode(taken));
        tap(change, R.id.tv_change);

        assertEquals("该手机号已被使用", toast());
        // The refused change must leave the account's own number on the server.
        assertEquals("13813000044", Accounts.server().user(id).s("userPhone"));
    }
}
