/*
 * Drives the add-case screen from start to finish for a logged-in account. The name is typed, the
 * time picker is opened and confirmed with its preset value, one photo arrives through the picker
 * path, and confirm sends the case. The stub server's userCases table is then read for this user's
 * id: there must be exactly one row, holding the name, a formatted time and an image path that
 * contains the photo's name, and the screen must be finishing.
 */
package com.dortemex.wadang.ui.user.addcase;

import static com.dortemex.wadang.ui.user.UserTesting.pickPhotos;
import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class AddCaseActivityTest {

    @Test
    public void theNamePickedDateAndPhotosMakeANewCase() {
        int me = Accounts.loginAndStore("13813000111", 2).getAsJsonObject("userInfo").get("id").getAsInt();
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddCaseActivity.class));
        type(screen, R.id.et_name, "厨房改造");
        tap(screen, R.id.ll_select_time);
        Screens.click("完成");
        pickPhotos(screen, "kitchen");
        tap(screen, R.id.tv_confirm);

        List<Row> cases = Accounts.server().find("userCases", "userId", me);
        assertEquals(1, cases.size());
        assertEquals("厨房改造", cases.get(0).s("caseName"));
        // The stored time must be a four-digit year, two-digit month and day, then hours:minutes
        // with no seconds; the stored value is the failure message so a mismatch shows what was
        // sent.
        assertTrue(cases.get(0).s("caseTime"), cases.get(0).s("caseTime").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        assertTrue(cases.get(0).s("caseImg").contains("kitchen"));
        assertTrue(screen.isFinishing());
    }
}
