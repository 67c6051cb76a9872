/*
 * Tests job selection for a worker: rl_job opens a list, clickItem picks the carpenter row, the
 * dialog is confirmed and tv_confirm saves. The user's jobIds must then hold exactly the
 * carpenter's id from the jobs table, and the worker home must open.
 */
package com.dortemex.wadang.ui.user.certification.worker;

import static com.dortemex.wadang.ui.user.UserTesting.clickItem;
import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class JobSelectActivityTest {

    @Test
    public void theJobPickedInTheDialogIsStoredAndTheWorkerHomeOpens() {
        String phone = "13813000061";
        Accounts.loginAndStore(phone, 2);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), JobSelectActivity.class));
        tap(screen, R.id.rl_job);
        // clickItem searches the open popup, so the carpenter row is found in the dialog's list.
        clickItem("木工");
        Screens.click("确定");
        tap(screen, R.id.tv_confirm);

        Object carpenter = Accounts.server().findOne("jobs", "jobName", "木工").get("id");
        java.util.List<?> jobs = (java.util.List<?>) Accounts.server().userByPhone(phone).get("jobIds");
        assertEquals(1, jobs.size());
        // A numeric id can read back with a trailing .0, so it is stripped before comparing, e.g.
        // 12.0 becomes 12.
        assertEquals(String.valueOf(carpenter), String.valueOf(jobs.get(0)).replace(".0", ""));
        assertEquals(Screens.describe(), WorkerHomeActivity.class, Screens.top().getClass());
    }
}
