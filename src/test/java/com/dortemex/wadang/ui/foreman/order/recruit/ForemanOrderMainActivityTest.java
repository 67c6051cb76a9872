/*
 * Opens the foreman order list restricted to one state through the STATE_KEY and TITLE_KEY extras,
 * and checks that only orders in that state appear and that tapping one opens its detail. Two
 * orders are seeded: a carpenter order forced to orderState 2 and a two-worker order left in state
 * 1, which is the state the list is asked for.
 */
package com.dortemex.wadang.ui.foreman.order.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.order.main.ForemanOrderMainActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class ForemanOrderMainActivityTest {

    @Test
    public void myOrdersOfAStateListOnlyThoseAndOpenTheOrder() {
        Foremen.foreman("13816000031");
        String paused = Foremen.recruit(Foremen.job("木工"), 1);
        // Rewriting the row after publishing moves this order out of state 1, so its job name must
        // not appear in the list.
        Accounts.server().recruitOrder(paused).put("orderState", 2);
        String open = Foremen.recruit(Foremen.job("水电工"), 2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanOrderMainActivity.class)
                .putExtra(ForemanOrderMainActivity.STATE_KEY, 1).putExtra(ForemanOrderMainActivity.TITLE_KEY, "招工中"));
        String screen = Screens.describe();
        // The row title is built from the worker count and job name, so this second order appears
        // as "招2人・水电工・公装".
        assertTrue(screen, screen.contains("招2人・水电工・公装"));
        assertFalse(screen, screen.contains("木工"));
        Foremen.clickItem("招2人・水电工・公装");
        assertEquals(ForemanOrderDetailActivity.class, Screens.top().getClass());
        // The detail receives the tapped order's number as its "orderNo" extra, which must match
        // the open order rather than the paused one.
        assertEquals(open, Screens.top().getIntent().getStringExtra("orderNo"));
    }
}
