/*
 * Tests the level screen for a worker given 40 points and one matching points record. The level
 * card must show the points and how many are left to the next level, and the record list must show
 * the record's description.
 */
package com.dortemex.wadang.ui.user.level;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class UserLevelActivityTest {

    @Test
    public void theLevelCardsShowThePointsToTheNextLevelAndTheRecordTabThePoints() {
        int id = Accounts.loginAndStore("13817000007", 2).getAsJsonObject("userInfo").get("id").getAsInt();
        Accounts.server().user(id).with("wdIntegral", 40);
        Accounts.server().table("integralRecords").add(Row.of("id", 9170007, "userId", id, "businessType", 1,
                "operateCount", 40, "userIntegral", 40, "operateDesc", "完成工单W1", "createTime", "2024-01-01 10:00:00"));
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), UserLevelActivity.class));
        String screen = Screens.describe();
        // 40 points with 60 still needed puts this account's next level at 100 points.
        assertTrue(screen, screen.contains("40分") && screen.contains("距下级还需60分"));
        assertTrue(screen, screen.contains("完成工单W1"));
    }
}
