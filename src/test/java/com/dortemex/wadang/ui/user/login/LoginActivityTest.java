/*
 * Tests the login screen against the stub server. With the register switch off, the invite-only
 * tip must show. Requesting a code and typing it must log in, store the user id and token, and
 * open the identity choice. Missing, short or wrong input must each give its own toast, and back
 * must exit only when pressed twice. With notifications off, login must first show the
 * notification prompt, and cancelling it must still log in.
 */
package com.dortemex.wadang.ui.user.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import com.dortemex.wadang.ui.user.UserTesting;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theScreenShowsTheTipThatTheRegisterSwitchCalls() {
        // The switch lives on the shared stub server, so it is put back in finally even when the
        // assertion fails.
        Accounts.server().setRegisterSwitch(false);
        try {
            Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            String screen = Screens.describe();
            assertTrue(screen, screen.contains("获取验证码") && screen.contains("本平台为内部邀请制"));
        } finally {
            Accounts.server().setRegisterSwitch(true);
        }
        // With the switch on again, the other tip must show.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(Screens.describe().contains("注册即登录"));
    }

    @Test
    public void theSmsCodeTypedInLogsInStoresTheUserAndOpensTheIdentityChoice() {
        String phone = "13813000001";
        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        Screens.click("获取验证码");
        // Once a code is sent, the button is expected to show a countdown text.
        assertTrue(Screens.describe(), Screens.describe().contains("s后获取"));
        ((EditText) login.findViewById(R.id.et_code)).setText(Accounts.server().lastSmsCode(phone));
        // Typing the code and settling logs in on its own, with no tap on tv_login.
        Screens.settle();

        Row user = Accounts.server().userByPhone(phone);
        assertEquals(Screens.describe(), SelectIdentityActivity.class, Screens.top().getClass());
        assertEquals(user.get("id"), UserSpUtils.getUserId());
        // The stored token must lead back to the same server row as the stored id.
        assertEquals(user.get("id"), Accounts.server().userByToken(UserSpUtils.getToken()).get("id"));
        // The push client id must be saved on the user as registrationId.
        assertEquals(PushManager.getInstance().getClientid(login), user.s("registrationId"));
    }

    @Test
    public void theScreenRefusesMissingOrWrongInputAndLeavesOnASecondBack() {
        String phone = "13813000002";
        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        EditText etPhone = login.findViewById(R.id.et_phone);
        Screens.click("获取验证码");
        assertEquals("请输入手机号", UserTesting.toast());
        // Ten digits, one short of a phone number, must be refused as malformed.
        etPhone.setText("1381300000");
        Screens.click("获取验证码");
        assertEquals("请输入正确的手机号", UserTesting.toast());
        etPhone.setText(phone);
        login.findViewById(R.id.tv_login).performClick();
        Screens.settle();
        // A login tap with no code gives the code prompt.
        assertEquals("请输入验证码", UserTesting.toast());
        Screens.click("获取验证码");
        String code = Accounts.server().lastSmsCode(phone);
        ((EditText) login.findViewById(R.id.et_code)).setText(code.equals("0000") ? "1111" : "0000");
        Screens.settle();
        assertEquals("验证码错误", UserTesting.toast());
        // An empty token shows nothing was stored after the wrong code.
        assertEquals("", UserSpUtils.getToken());

        // The first back only shows a warning toast; the second finishes the screen.
        login.onBackPressed();
        assertEquals("再按一次退出程序", UserTesting.toast());
        login.onBackPressed();
        assertTrue(login.isFinishing());
    }

    @Test
    public void withNotificationsOffTheLoginAsksAndItsCancelStillLogsIn() {
        String phone = "13813000003";
        Activity login = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        // Notifications are turned off on the shadow NotificationManager before any login happens.
        shadowOf((NotificationManager) login.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        EditText etPhone = login.findViewById(R.id.et_phone);
        etPhone.setText(phone);
        Screens.click("获取验证码");
        // The phone is blanked while the code is typed, so typing the code does not log in on its
        // own as it does in the previous test; the tv_login tap below starts the login instead.
        etPhone.setText("");
        ((EditText) login.findViewById(R.id.et_code)).setText(Accounts.server().lastSmsCode(phone));
        etPhone.setText(phone);
        login.findViewById(R.id.tv_login).performClick();
        Screens.settle();
        assertTrue(Screens.describe(), Screens.describe().contains("请开启通知权限"));
        // The prompt must appear before anything is stored.
        assertEquals("", UserSpUtils.getToken());
        // Cancelling the prompt must still finish the login.
        Screens.click("取消");

        assertEquals(Screens.describe(), SelectIdentityActivity.class, Screens.top().getClass());
        assertEquals(Accounts.server().userByPhone(phone).get("id"), UserSpUtils.getUserId());
    }
}
