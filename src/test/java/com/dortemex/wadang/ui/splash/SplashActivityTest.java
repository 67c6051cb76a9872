/*
 * Each test launches the app from its first screen with a prepared store and stub server, then
 * checks where the launch ends up. The consent flag in CommonSpUtils decides whether the privacy
 * popup shows first, so tests about later steps turn it off before launching. Server-side settings
 * that a test changes are put back afterwards, so later tests see the default.
 */
package com.dortemex.wadang.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.setting.CommonWebViewActivity;
import com.dortemex.wadang.ui.setting.protocol.user.UserProtocolActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.igexin.sdk.PushManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The program's start: the privacy consent, the version check and the first screen. */
@RunWith(AppTestRunner.class)
public class SplashActivityTest {

    @Test
    public void firstStartAsksForConsentAndDecliningClosesTheApp() {
        // Nothing is stored yet, so the consent popup is the first thing shown.
        Screens.launch();
        assertTrue(Screens.describe(), Screens.describe().contains("《隐私政策》"));
        Screens.click("不同意");
        // Declining closes every screen and keeps the consent flag set, so the popup shows again
        // on the next start.
        assertNull(Screens.describe(), Screens.top());
        assertTrue(CommonSpUtils.isShowPrivacy());
    }

    @Test
    public void agreeingStoresConsentStartsTheSdksAndOpensLogin() {
        Screens.launch();
        Screens.click("同意");
        assertFalse(CommonSpUtils.isShowPrivacy());
        // The push SDK starts only after consent, so a client id must exist now.
        assertNotNull(PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication()));
        assertEquals(Screens.describe(), LoginActivity.class, Screens.top().getClass());
        // By default the stub server offers no newer version, so no update popup appears.
        assertNull("no update offered", Screens.popup());
    }

    @Test
    public void aNewerVersionOnTheServerIsOfferedOnlyThen() {
        CommonSpUtils.saveIsShowPrivacy(false);
        // Version 99 is above the app's own, so the update popup must appear.
        Accounts.server().setVersion(99, "9.9.9", "修复若干问题", AppTestRunner.server().baseUrl() + "files/app.apk", 1);
        try {
            Screens.launch();
            assertTrue(Screens.describe(), Screens.describe().contains("9.9.9"));
        } finally {
            // Reset in finally so later tests on the same stub server are not offered the update.
            Accounts.server().setVersion(0, "", "", "", 1);
        }
    }

    @Test
    public void aStoredTokenTheServerAcceptsOpensWhatTheUserStateCallsFor() {
        CommonSpUtils.saveIsShowPrivacy(false);
        Accounts.loginAndStore("13800000001", 0);
        // A stored account the server accepts goes to identity selection.
        assertEquals(Screens.describe(), SelectIdentityActivity.class, Screens.launch().getClass());
        Screens.settle();
        // Counted after settling to catch a second copy of the screen opened after the first.
        assertEquals("opened once", 1, ActivityUtils.getActivityList().stream().filter(a -> a instanceof SelectIdentityActivity).count());
    }

    @Test
    public void aTokenTheServerRefusesOpensLogin() {
        CommonSpUtils.saveIsShowPrivacy(false);
        // The stub server refuses this token, so the app must fall back to login.
        UserSpUtils.saveToken("not-a-token");
        UserSpUtils.saveWebType(2);
        assertEquals(Screens.describe(), LoginActivity.class, Screens.launch().getClass());
    }

    @Test
    public void theConsentLinksOpenTheAgreements() {
        Activity splash = Screens.launch();
        TextView content = Screens.popup().findViewById(R.id.tv_content);
        // The consent text holds its links as clickable spans in the order they appear: the user
        // agreement first, the privacy policy second.
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        links[0].onClick(content);
        assertEquals(UserProtocolActivity.class, Screens.settle().getClass());
        links[1].onClick(content);
        Activity web = Screens.settle();
        assertEquals(CommonWebViewActivity.class, web.getClass());
        assertTrue(Screens.describe().contains("瓦当平台隐私协议"));
        // The privacy link must open the web view on the privacy page.
        assertTrue(web.getIntent().getStringExtra("url").endsWith("/html/privacy.html"));
    }
}
