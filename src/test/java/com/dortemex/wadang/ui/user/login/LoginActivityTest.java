package com.dortemex.wadang.ui.user.login;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LoginActivityTest {

    @Test
    public void theScreenShowsTheTipThatTheRegisterSwitchCalls() {
        Accounts.server().setRegisterSwitch(false);
        try {
            Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
            String screen = Screens.describe();
            assertTrue(screen, screen.contains("获取验证码") && screen.contains("本平台为内部邀请制"));
        } finally {
            Accounts.server().setRegisterSwitch(true);
        }
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class));
        assertTrue(Screens.describe().contains("注册即登录"));
    }
}
