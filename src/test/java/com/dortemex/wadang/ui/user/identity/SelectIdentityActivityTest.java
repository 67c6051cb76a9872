package com.dortemex.wadang.ui.user.identity;

import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SelectIdentityActivityTest {

    @Test
    public void aNewForemanIsStoredOnTheServerAndCompletesTheProfileNext() {
        String phone = "13813000011";
        Accounts.loginAndStore(phone, 0);
        UserSpUtils.saveUserName(Accounts.server().userByPhone(phone).s("userName"));
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectIdentityActivity.class));
        screen.findViewById(R.id.ll_foreman).performClick();
        tap(screen, R.id.tv_next);

        assertEquals(Screens.describe(), PerfectForemanActivity.class, Screens.top().getClass());
        assertEquals(1, (int) Accounts.server().userByPhone(phone).i("typeId"));
        assertEquals(1, (int) UserSpUtils.getWebType());
    }
}
