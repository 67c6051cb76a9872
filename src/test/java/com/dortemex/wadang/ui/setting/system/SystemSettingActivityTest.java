/*
 * Opens the system settings screen for a logged-in account and checks logout, the rows that lead
 * to other pages, and the recommendation switch. Every check starts the screen again by intent, so
 * each tap begins from a fresh settings screen rather than from the page the previous tap opened.
 */
package com.dortemex.wadang.ui.setting.system;

import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.setting.CommonWebViewActivity;
import com.dortemex.wadang.ui.setting.protocol.privacy.PrivacyProtocolActivity;
import com.dortemex.wadang.ui.setting.security.SecurityInfoActivity;
import com.dortemex.wadang.ui.setting.protocol.user.UserProtocolActivity;
import com.dortemex.wadang.ui.setting.wdc.WdcUseInfoActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.github.iielse.switchbutton.SwitchView;
import com.dortemex.wadang.ui.user.remove.RemoveUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class SystemSettingActivityTest {

    @Test
    public void loggingOutClearsWhatIsStoredAndOpensLogin() {
        Accounts.loginAndStore("13813000051", 1);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class));
        Screens.click("退出登录");
        Screens.click("确定");

        // Logout must clear the stored token, and the login screen must then be on top.
        assertEquals("", UserSpUtils.getToken());
        assertEquals(Screens.describe(), LoginActivity.class, Screens.top().getClass());
    }

    @Test
    public void theRowsOpenTheirPages() {
        Accounts.loginAndStore("13813000052", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class);
        // rows and pages are parallel arrays: the row at index i must open the page at index i.
        int[] rows = {R.id.ll_earnest_money, R.id.ll_wdc_use_info, R.id.ll_use_protocol, R.id.ll_privacy_protocol, R.id.ll_remove_user};
        Class<?>[] pages = {SecurityInfoActivity.class, WdcUseInfoActivity.class, UserProtocolActivity.class,
                CommonWebViewActivity.class, RemoveUserActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Started again on every pass so a tap never lands on the page the previous pass
            // opened.
            Activity page = tap(Screens.start(intent), rows[i]);
            assertEquals(Screens.describe(), pages[i], page.getClass());
            // Every page except the web view must describe more than two lines, which shows that
            // its text loaded; the web view page is exempt.
            assertTrue(Screens.describe(), page instanceof CommonWebViewActivity || Screens.describe().split("\n").length > 2);
        }
        // The privacy row leads to the web view, so the privacy activity is opened directly to
        // check its own text.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), PrivacyProtocolActivity.class));
        assertTrue(Screens.describe(), Screens.describe().split("\n").length > 2);
    }

    @Test
    public void theSwitchKeepsTheRecommendationSetting() {
        Accounts.loginAndStore("13813000053", 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SystemSettingActivity.class);
        // One tap on the switch must store the recommendation as off.
        tap(Screens.start(intent), R.id.switch_view);
        assertFalse(CommonSpUtils.isRecommend());
        // A newly started screen must show the stored off state rather than a default.
        SwitchView shown = Screens.start(intent).findViewById(R.id.switch_view);
        assertFalse(shown.isOpened());
    }
}
