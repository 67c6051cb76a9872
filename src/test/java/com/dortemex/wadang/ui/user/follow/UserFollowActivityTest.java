/*
 * Tests the follow list: another account's row is renamed and a follows row links the logged-in
 * user to it. The list must show that name; the avatar must open WorkerInfoActivity with the
 * followed id; unfollowing with confirmation must delete the row and drop the name from the list.
 */
package com.dortemex.wadang.ui.user.follow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class UserFollowActivityTest {

    @Test
    public void theFollowedUserOpensTheirProfileAndCanBeUnfollowed() {
        // The followed account only logs in; its id is taken and its name set directly in its
        // server row.
        int other = Accounts.login("13817000018").getAsJsonObject("userInfo").get("id").getAsInt();
        Accounts.server().user(other).put("userName", "王师傅");
        int me = Accounts.loginAndStore("13817000008", 1).getAsJsonObject("userInfo").get("id").getAsInt();
        // The follow is seeded as a raw server row, so the list can show it only by loading from
        // the server.
        Accounts.server().table("follows").add(Row.of("userId", me, "followUserId", other, "createTime", "2024-01-01 10:00:00"));
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), UserFollowActivity.class));
        assertTrue(Screens.describe(), Screens.describe().contains("王师傅"));

        Screens.top().findViewById(R.id.iv_icon).performClick();
        assertTrue(Screens.settle() instanceof WorkerInfoActivity);
        // The profile screen gets the id as a string extra, so the int is turned into a string to
        // compare.
        assertEquals(String.valueOf(other), Screens.top().getIntent().getStringExtra("userId"));
        // Finishing the profile brings the follow list back on top for the unfollow steps.
        Screens.top().finish();

        Screens.click("取消关注");
        Screens.click("确定");
        // Both the server row and the shown name must be gone after the confirmation.
        assertEquals(0, Accounts.server().find("follows", "userId", me).size());
        assertTrue(Screens.describe(), !Screens.describe().contains("王师傅"));
    }
}
