/*
 * Tests the user info screen with one seeded case. Two picked photos must become the user's proof
 * images, the phone popup's switch must set phone publicity to 0 on the server, and deleting the
 * case must remove it from both the server and the screen.
 */
package com.dortemex.wadang.ui.user.info;

import static com.dortemex.wadang.ui.user.UserTesting.pickPhotos;
import static com.dortemex.wadang.ui.user.UserTesting.tap;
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

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class UserInfoActivityTest {

    @Test
    public void proofImagesPhoneVisibilityAndACaseDeletionReachTheServer() {
        String phone = "13813000101";
        int me = Accounts.loginAndStore(phone, 2).getAsJsonObject("userInfo").get("id").getAsInt();
        // A case with a fixed id and an empty image is seeded so the screen has one to show and
        // delete.
        Accounts.server().table("userCases").add(Row.of("id", 9101, "userId", me, "caseName", "老房翻新",
                "caseTime", "2024-05-01 10:00", "caseImg", ""));
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), UserInfoActivity.class));
        assertTrue(Screens.describe(), Screens.describe().contains("老房翻新"));

        pickPhotos(screen, "proof1", "proof2");
        // Two picked photos must end up as one comma-joined value with two parts.
        assertEquals(2, Accounts.server().user(me).s("userProve").split(",").length);

        tap(screen, R.id.ll_phone);
        // ll_phone opens a popup; its switch is clicked there and settle lets the change reach the
        // server.
        Screens.popup().findViewById(R.id.switch_view).performClick();
        Screens.settle();
        assertEquals(0, (int) Accounts.server().user(me).i("phonePublicity"));

        // The delete label is clicked twice; only after both must the case be gone.
        Screens.click("删除");
        Screens.click("删除");
        assertTrue(Accounts.server().find("userCases", "userId", me).isEmpty());
        assertTrue(Screens.describe(), !Screens.describe().contains("老房翻新"));
    }
}
