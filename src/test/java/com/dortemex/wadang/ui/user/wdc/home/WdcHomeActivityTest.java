/*
 * Checks the coin home screen. Coins granted on the server must show with their record, and the
 * invite button must show the user's invite code and share a link that ends in that code.
 */
package com.dortemex.wadang.ui.user.wdc.home;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class WdcHomeActivityTest {

    @Test
    public void theCoinsShowWithTheirRecordsAndTheInvitationSharesTheUsersCode() {
        int id = Accounts.loginAndStore("13817000006", 1).getAsJsonObject("userInfo").get("id").getAsInt();
        Accounts.server().addWdc(id, 35, "邀请奖励");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WdcHomeActivity.class));
        String screen = Screens.describe();
        // Besides the amount and the record line, the screen must also show 不可提现.
        assertTrue(screen, screen.contains("35") && screen.contains("邀请奖励") && screen.contains("+35") && screen.contains("不可提现"));

        Screens.top().findViewById(R.id.ll_invite).performClick();
        Screens.settle();
        // The code is read from the server after the click, so the popup must show the code the
        // server stored.
        String code = Accounts.server().user(id).s("inviteCode");
        assertTrue(Screens.describe(), Screens.describe().contains("我的邀请码是" + code));
        Screens.popup().findViewById(R.id.ll_wx).performClick();
        Screens.settle();
        // Only the end of the link is checked, so the front of the share URL is not fixed here.
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("/invitationPage.html?code=" + code));
    }
}
