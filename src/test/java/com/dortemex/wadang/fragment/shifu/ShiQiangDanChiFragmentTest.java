/*
 * Exercises the old worker order pool fragment against the stub server, signing in through OldApi
 * so the fragment finds the user id where it reads it. show() hosts the fragment in a bare
 * FragmentActivity and settles, so its first page has loaded before any assertion. The first test
 * runs paging, the listening toggle, the address result and the identity switch on one user in
 * order, each step reading the server row the previous one left. The second raises the deposit
 * cost and resets it in a finally block, so later tests see no deposit.
 */
package com.dortemex.wadang.fragment.shifu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.R;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.OldApi;
import com.dortemex.wadang.ui.user.identity.SelectIdentityActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

/** The old worker's order pool. */
@RunWith(AppTestRunner.class)
public class ShiQiangDanChiFragmentTest {

    private static ShiQiangDanChiFragment show() {
        FragmentActivity host = (FragmentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), FragmentActivity.class));
        ShiQiangDanChiFragment pool = new ShiQiangDanChiFragment();
        // commitNow attaches the fragment at once; settle then lets its loading calls and
        // callbacks finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, pool).commitNow();
        Screens.settle();
        return pool;
    }

    @Test
    public void thePoolPagesTakesOrdersKeepsTheAddressAndSwitchesIdentity() {
        int foreman = OldApi.login("13811210101", 1);
        // Sixteen orders are one more than the first page's 15, so the load-more below has
        // something left to fetch.
        for (int i = 0; i < 16; i++) OldApi.releaseOrder(foreman);
        int me = OldApi.login("13811210102", 2);
        Accounts.server().user(me).put("isHear", 2);
        // One unread notice is seeded, which the vNewdialog badge shows as 1.
        Accounts.server().table("userNotices").add(Row.of("id", 991210102, "userId", me, "isRead", 0));
        ShiQiangDanChiFragment pool = show();
        assertEquals(15, pool.adapter.getData().size());
        assertEquals("1", pool.vNewdialog.getText().toString());
        pool.refreshLayout.autoLoadMore();
        Screens.settle();
        assertTrue(pool.adapter.getData().size() > 15);

        // Both clicks go to the server: the test reads isHear from the user row, not from the
        // views.
        pool.ivKaishitingdan.performClick();
        Screens.settle();
        assertEquals(1, (int) Accounts.server().user(me).i("isHear"));
        assertEquals(View.VISIBLE, pool.ivZanbutingdan.getVisibility());
        pool.ivZanbutingdan.performClick();
        Screens.settle();
        assertEquals(2, (int) Accounts.server().user(me).i("isHear"));

        // The picker's result is delivered straight to onActivityResult. Of the comma-separated
        // extra, the first field is saved as address and the second as latitude.
        pool.onActivityResult(123, Activity.RESULT_OK, new Intent().putExtra("address", "建国路1号,39.9,116.4"));
        Screens.settle();
        assertEquals("建国路1号", Accounts.server().user(me).s("address"));
        assertEquals("39.9", Accounts.server().user(me).s("latitude"));

        // Switching identity opens SelectIdentityActivity and changes the user's typeId on the
        // server to 1.
        pool.tvQiehuanshenfen.performClick();
        assertTrue(Screens.describe(), Screens.settle() instanceof SelectIdentityActivity);
        assertEquals(1, (int) Accounts.server().user(me).i("typeId"));
    }

    @Test
    public void anUnpaidDepositLeavesTheWorkerOwingIt() {
        // setCost makes a deposit due, so the pool shows the unpaid tvWeijiaona view; the finally
        // block puts both costs back to 0 for other tests.
        Accounts.server().setCost("0", "200");
        try {
            int me = OldApi.login("13811210103", 2);
            ShiQiangDanChiFragment pool = show();
            assertEquals(View.VISIBLE, pool.tvWeijiaona.getVisibility());
            pool.tvWeijiaona.performClick();
            Screens.click("支付");
            assertTrue(Screens.describe(), Screens.describe().contains("支付失败"));
            assertEquals(View.VISIBLE, pool.tvWeijiaona.getVisibility());
            // selectPeople is posted directly, bypassing the screen, to confirm the failed payment
            // left isPay at 2.
            assertEquals(2, (int) com.alibaba.fastjson.JSON.parseObject(OldApi.post(me, "app/user/selectPeople"))
                    .getJSONObject("data").getInteger("isPay"));
        } finally {
            Accounts.server().setCost("0", "0");
        }
    }
}
