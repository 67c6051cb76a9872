package com.dortemex.wadang.ui.main;

import static com.dortemex.wadang.ui.main.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.user.certification.foreman.PerfectForemanActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.flyco.tablayout.CommonTabLayout;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.GTNotificationMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The two main screens and the entries that lead to them: an app link and a clicked push notification. */
@RunWith(AppTestRunner.class)
public class MainScreensTest {

    @Test
    public void eachSideHasItsTabsAndTheMineDotShowsOrdersWaitingForTheUser() {
        // The foreman's token lets Orders.grabbed have a worker grab one of his orders, which is
        // the waiting order the dot reports.
        String token = Accounts.loginAndStore("13814000101", 1).get("token").getAsString();
        Orders.grabbed(token, "13814000102");
        Activity foreman = Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanMainActivity.class));
        // The foreman main screen opens with a popup, which is dismissed before its text is read.
        Screens.popup().dismiss();
        assertTrue(Screens.describe(), Screens.describe().contains("发布招工"));
        // getMsgView(3) is the dot on the fourth tab, visible here because an order is waiting for
        // the foreman.
        assertEquals(View.VISIBLE, ((CommonTabLayout) foreman.findViewById(R.id.tl_tab)).getMsgView(3).getVisibility());

        // A second login replaces the stored session, so the worker screen starts as a user with
        // nothing waiting.
        Accounts.loginAndStore("13814000103", 2);
        Activity worker = Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        assertTrue(Screens.describe(), Screens.describe().contains("接活") && Screens.describe().contains("找活"));
        tap("我的");
        assertTrue(Screens.describe(), Screens.describe().contains("抢的单") && Screens.describe().contains("13814000103"));
        // GONE rather than INVISIBLE, so with nothing waiting the dot takes no space.
        assertEquals(View.GONE, ((CommonTabLayout) worker.findViewById(R.id.tl_tab)).getMsgView(3).getVisibility());
    }

    @Test
    public void anAppLinkOpensTheScreenThatTheStoredStateCallsFor() {
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("wd://page/app/main")).addCategory(Intent.CATEGORY_BROWSABLE);
        // The link carries the browsable category and is resolved through the package manager, so
        // it reaches whatever activity the manifest's filter declares for it.
        link.setComponent(link.resolveActivity(RuntimeEnvironment.getApplication().getPackageManager()));
        // The link never changes, only the stored state does: no session leads to login, a login
        // with 0 to identity choice, web type 1 to the foreman profile, web type 2 to
        // certification, user real 2 then to the worker home, and web type 1 again to the foreman
        // main.
        assertEquals(LoginActivity.class, Screens.start(link).getClass());
        Accounts.loginAndStore("13814000104", 0);
        assertEquals(SelectIdentityActivity.class, Screens.start(link).getClass());
        UserSpUtils.saveWebType(1);
        assertEquals(PerfectForemanActivity.class, Screens.start(link).getClass());
        UserSpUtils.saveWebType(2);
        assertEquals(CertificationActivity.class, Screens.start(link).getClass());
        UserSpUtils.saveUserReal(2);
        assertEquals(WorkerHomeActivity.class, Screens.start(link).getClass());
        UserSpUtils.saveWebType(1);
        assertEquals(ForemanMainActivity.class, Screens.start(link).getClass());
    }

    @Test
    public void pushStoresTheClientIdAndAClickedNotificationOpensTheStoredSide() {
        PushManager.getInstance().initialize(RuntimeEnvironment.getApplication());
        // Initializing push stores its client id under "clientid" in SPUtils' default store.
        assertEquals(PushManager.getInstance().getClientid(RuntimeEnvironment.getApplication()),
                SPUtils.getInstance().getString("clientid"));
        Accounts.loginAndStore("13814000105", 1);
        // A notification click opens the main screen of the stored side: the foreman's after a
        // login with 1, the worker's after a login with 2.
        PushManager.getInstance().clickNotification(RuntimeEnvironment.getApplication(), new GTNotificationMessage("新消息", "有人抢单"));
        assertEquals(ForemanMainActivity.class, Screens.settle().getClass());
        Accounts.loginAndStore("13910000021", 2);
        PushManager.getInstance().clickNotification(RuntimeEnvironment.getApplication(), new GTNotificationMessage("新消息", "施工邀请"));
        assertEquals(WorkerHomeActivity.class, Screens.settle().getClass());
    }
}
