/*
 * Mounts the foreman's order tab fragment in a bare AppCompatActivity and checks what it loads
 * from the test server. It must list an order the foreman published, with its address label, and
 * its right-hand icon must open the message screen. The order's address is rewritten on the server
 * row before the fragment is added, so the tab can only show it by loading it.
 */
package com.dortemex.wadang.ui.foreman.order.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.appcompat.app.AppCompatActivity;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.gongzhang.GongXiaoXiActivity;
import com.dortemex.wadang.ui.foreman.Foremen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** The foreman's orders tab, which no screen of the app hosts, started in a plain activity. */
@RunWith(AppTestRunner.class)
public class ForemanOrderMainFragmentTest {

    @Test
    public void theTabListsTheForemansOrdersAndItsBellOpensTheMessages() {
        Foremen.foreman("13930000301");
        // The address is put straight onto the server row, so the text asserted below can only
        // reach the screen through the tab's own load.
        Accounts.server().recruitOrder(Foremen.recruit(Foremen.job("木工"), 1)).put("address", "工单页签地址");
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // commitNow attaches the fragment synchronously, so its views exist before settle lets the
        // pending server calls finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new ForemanOrderMainFragment()).commitNow();
        Screens.settle();
        String texts = Foremen.texts(host);
        assertTrue(texts, texts.contains("我的工单") && texts.contains("上工位置：工单页签地址"));
        host.findViewById(R.id.iv_right).performClick();
        // settle returns the activity now on top, which the icon's click must have started.
        assertEquals(GongXiaoXiActivity.class, Screens.settle().getClass());
    }
}
