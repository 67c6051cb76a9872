/*
 * Tests the identity choice after login. Picking foreman and tapping next must store typeId 1 on
 * the server, web type 1 locally, and open the foreman profile screen. Tapping next with no choice
 * is refused with a prompt. A worker with no jobs goes to job selection with web type 2, while a
 * worker whose row already has jobIds goes straight to the worker home and the choice screen
 * finishes.
 */
package com.dortemex.wadang.ui.user.identity;

import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;
import com.dortemex.wadang.ui.user.certification.worker.JobSelectActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SelectIdentityActivityTest {

    @Test
    public void aNewForemanIsStoredOnTheServerAndCompletesTheProfileNext() {
        String phone = "13813000011";
        Accounts.loginAndStore(phone, 0);
        // The local user name is filled in from the server row before the screen starts.
        UserSpUtils.saveUserName(Accounts.server().userByPhone(phone).s("userName"));
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), SelectIdentityActivity.class));
        // The choice is a plain click with no settle; only the next tap settles.
        screen.findViewById(R.id.ll_foreman).performClick();
        tap(screen, R.id.tv_next);

        assertEquals(Screens.describe(), PerfectForemanActivity.class, Screens.top().getClass());
        assertEquals(1, (int) Accounts.server().userByPhone(phone).i("typeId"));
        // Foreman gives 1 both on the server and locally; the worker choice below gives 2.
        assertEquals(1, (int) UserSpUtils.getWebType());
    }

    @Test
    public void aWorkerWithoutJobsPicksThemFirstAndOneWithJobsGoesHome() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectIdentityActivity.class);
        Accounts.loginAndStore("13813000012", 0);
        Activity screen = Screens.start(intent);
        tap(screen, R.id.tv_next);
        assertEquals("请选择身份", toast());
        screen.findViewById(R.id.ll_worker).performClick();
        assertEquals(Screens.describe(), JobSelectActivity.class, tap(screen, R.id.tv_next).getClass());
        assertEquals(2, (int) UserSpUtils.getWebType());

        String phone = "13813000013";
        Accounts.loginAndStore(phone, 0);
        // The second account gets the carpenter's id as its jobIds, so it has jobs when the choice
        // is made.
        Accounts.server().userByPhone(phone).put("jobIds", Accounts.server().findOne("jobs", "jobName", "木工").s("id"));
        // The same intent starts a fresh screen for the second account.
        screen = Screens.start(intent);
        screen.findViewById(R.id.ll_worker).performClick();
        assertEquals(Screens.describe(), WorkerHomeActivity.class, tap(screen, R.id.tv_next).getClass());
        // The choice screen must finish once it opens the worker home.
        assertTrue(screen.isFinishing());
    }
}
