/*
 * Tests the worker's mine tab, opened by openMine after a real-named worker logs in. The card must
 * show server data, and each entry must start its screen, checked through Robolectric's
 * started-activity queue. The deposit payment must fail and leave the frozen balance at zero. The
 * invite dialog must share a link with the user's code and toast how the share ended.
 */
package com.dortemex.wadang.ui.user.mine;

import static com.dortemex.wadang.ui.main.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.feedback.AddFeedbackActivity;
import com.dortemex.wadang.ui.main.Taps;
import com.dortemex.wadang.ui.post.my.PostMyActivity;
import com.dortemex.wadang.ui.user.follow.UserFollowActivity;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;
import com.dortemex.wadang.ui.user.wallet.home.WalletHomeActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.CostSpUtils;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.Map;

@RunWith(AppTestRunner.class)
public class MineFragmentTest {

    /** Signs a real-named worker in and opens the mine tab of the worker's main screen. */
    private static int openMine(String phone) {
        // userReal 2 is set both on the server and locally; the first test expects the card to
        // show it as real-named.
        int id = Accounts.loginAndStore(phone, 2).getAsJsonObject("userInfo").get("id").getAsInt();
        Accounts.server().setUserReal(id, 2);
        UserSpUtils.saveUserReal(2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        // This tap is Taps.tap, not UserTesting's, and takes the text of the tab.
        tap("我的");
        return id;
    }

    @Test
    public void theCardComesFromTheServerAndEachEntryOpensItsScreen() {
        openMine("13814000201");
        assertTrue(Screens.describe(), Screens.describe().contains("13814000201") && Screens.describe().contains("已实名")
                && Screens.describe().contains("资料完善16%"));
        // LinkedHashMap keeps insertion order, and each press is followed by taking the next
        // started intent, so every entry is matched against the activity it launched.
        Map<String, Class<?>> entries = new LinkedHashMap<>();
        entries.put("我的钱包", WalletHomeActivity.class);
        entries.put("我的瓦当币", WdcHomeActivity.class);
        entries.put("我的发布", PostMyActivity.class);
        entries.put("我的关注", UserFollowActivity.class);
        entries.put("客服电话", AddFeedbackActivity.class);
        entries.put("切换身份", SelectIdentityActivity.class);
        entries.put("待上工", WorkerOrderMainActivity.class);
        for (Map.Entry<String, Class<?>> entry : entries.entrySet()) {
            Taps.press(entry.getKey());
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(entry.getKey(), entry.getValue().getName(), started.getComponent().getClassName());
            if (entry.getKey().equals("待上工")) {
                // The pending-work entry must pass orderStatus 2; 0 is the default returned if the
                // extra is missing.
                assertEquals(2, started.getIntExtra("orderStatus", 0));
            }
        }
    }

    @Test
    public void theDepositIsNotPaidWhenWeChatPayAnswersUnpaid() {
        // The deposit amount is put into local cost storage before the screen opens.
        CostSpUtils.saveWorkerCost("200");
        int id = openMine("13814000202");
        tap("缴纳保证金");
        tap("支付");
        assertEquals("支付失败", Taps.toast());
        // After the failure the deposit entry must still show and the frozen balance must stay
        // zero.
        assertTrue(Screens.describe(), Screens.describe().contains("缴纳保证金"));
        assertEquals(0, Accounts.server().user(id).money("userFreezeBalance").signum());
    }

    @Test
    public void theInviteDialogSharesTheUsersCodeAndSaysHowTheShareEnded() {
        int id = openMine("13814000203");
        tap("邀请好友");
        // The invite code is WD followed by the user id, e.g. WD57 for id 57.
        assertTrue(Screens.describe(), Screens.describe().contains("WD" + id));
        try {
            // The share result is set before each tap and put back to SUCCESS in finally, so later
            // tests always see a share that succeeds.
            ShareAction.setResult(ShareAction.Result.CANCEL);
            tap("微信好友");
            assertEquals("分享取消", Taps.toast());
            ShareAction.setResult(ShareAction.Result.SUCCESS);
            tap("微信好友");
        } finally {
            ShareAction.setResult(ShareAction.Result.SUCCESS);
        }
        assertEquals("分享成功", Taps.toast());
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.getLastShare().getPlatform());
        // The shared link must end with the code parameter, e.g. code=WD57.
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("code=WD" + id));
    }
}
