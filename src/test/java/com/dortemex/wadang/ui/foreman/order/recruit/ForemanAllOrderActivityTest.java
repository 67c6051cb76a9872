/*
 * Drives the inner foreman's "全部招工单" screen, reached from the order main activity, and checks its
 * city and day filters against orders seeded straight into the test server. Three orders are
 * seeded: one with city code 110100 and two with 440300, only the last of them dated today. The
 * city filter must drop the first order, and the day filter, confirmed on today, must then drop
 * the far-dated Shenzhen one. Each step reads the whole screen text again, so a failed assertion
 * prints what was shown.
 */
package com.dortemex.wadang.ui.foreman.order.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.blankj.utilcode.util.TimeUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.order.main.ForemanOrderMainActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.all.ForemanAllOrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(AppTestRunner.class)
public class ForemanAllOrderActivityTest {

    /** Publishes a recruit order and moves it to the city, address and work time. */
    private static void order(String cityCode, String address, String workTime) {
        // The order is created through the normal recruit helper and its row is then rewritten, so
        // city, address and work time come from the caller rather than from the form.
        Accounts.server().recruitOrder(Foremen.recruit(Foremen.job("木工"), 1))
                .with("cityCode", cityCode).with("address", address).with("workTime", workTime);
    }

    /** A tall screen, so that the list shows all three rows. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void anInnerForemanSeesAllRecruitingOrdersFilteredByCityAndDay() {
        Foremen.foreman("13930000101");
        // Saved before the main activity starts, so every screen opened below already sees an
        // inner flag of 1.
        UserSpUtils.saveInnerFlag(1);
        // Today's date in the same yyyy-MM-dd form that the day filter shows, so the third order
        // falls on the day the picker confirms.
        String today = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyy-MM-dd"));
        order("110100", "北京全部单甲", "2030-01-01 08:00:00");
        order("440300", "深圳全部单乙", "2030-01-01 08:00:00");
        order("440300", "深圳全部单丙", today + " 08:00:00");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanOrderMainActivity.class));
        Screens.click("全部招工单");
        assertEquals(ForemanAllOrderActivity.class, Screens.top().getClass());
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("上工位置：北京全部单甲") && screen.contains("上工位置：深圳全部单乙"));

        Foremen.clickId(R.id.ll_address);
        Foremen.clickItem("深圳");
        screen = Screens.describe();
        // Both Shenzhen orders stay whatever their day, and the chosen city name now appears on
        // the screen.
        assertTrue(screen, screen.contains("深圳") && screen.contains("上工位置：深圳全部单乙") && screen.contains("上工位置：深圳全部单丙"));
        assertFalse(screen, screen.contains("北京全部单甲"));

        Foremen.clickId(R.id.ll_time);
        Foremen.clickItem("确定");
        screen = Screens.describe();
        // Confirming the time picker without moving it selects today, which then appears on screen
        // and leaves only the order dated today.
        assertTrue(screen, screen.contains(today) && screen.contains("上工位置：深圳全部单丙"));
        assertFalse(screen, screen.contains("深圳全部单乙"));
    }
}
