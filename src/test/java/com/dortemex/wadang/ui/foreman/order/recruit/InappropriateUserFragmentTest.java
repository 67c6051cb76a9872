/*
 * Checks the inappropriate-worker list fragment against a marking done on the server. Two workers
 * grab a two-worker order and the foreman marks one inappropriate through the server API. The
 * fragment is then mounted empty in a bare activity, and the order detail is started so that its
 * load can fill the fragment. Only the marked worker must be listed, and his icon must open his
 * profile with his server id.
 */
package com.dortemex.wadang.ui.foreman.order.recruit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.appcompat.app.AppCompatActivity;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.inappropriate.InappropriateUserFragment;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

import stubs.server.Row;

/**
 * The list of workers marked inappropriate, which no screen adds, started in a plain activity: it is
 * filled by the order detail when that loads the order from the server.
 */
@RunWith(AppTestRunner.class)
public class InappropriateUserFragmentTest {

    @Test
    public void theWorkersMarkedInappropriateOnTheServerAreListedAndOpenTheirProfile() {
        Foremen.foreman("13930000401");
        Row job = Foremen.job("木工");
        String orderNo = Foremen.recruit(job, 2);
        Row refused = Foremen.worker("13930000402", job.get("id"), "39.9", "116.4");
        Row waiting = Foremen.worker("13930000403", job.get("id"), "39.9", "116.4");
        // Both workers grab with their own tokens, so the order has two grabs and the later filter
        // has one to exclude.
        for (Row worker : new Row[]{refused, waiting}) {
            OrdersAccess.post(worker.s("token"), "app/order/recruit/grab", "{\"orderNo\":\"" + orderNo + "\"}");
        }
        // The grab rows are searched by worker id to get the server's grab id, which the
        // inappropriate call takes in place of the worker id.
        Object grabId = Accounts.server().grabs().stream().filter(g -> g.get("workerId").equals(refused.get("id"))).findFirst().get().get("id");
        // The token stored by the foreman's login makes this call as the order's owner.
        OrdersAccess.post(UserSpUtils.getToken(), "app/order/recruit/inappropriateGrab", "{\"grabId\":" + grabId + "}");

        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment starts from an empty list and commitNow attaches it at once, so it is in
        // place before the detail loads the order.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, InappropriateUserFragment.newInstance(new ArrayList<>())).commitNow();
        // The detail starts its load when it starts and is finished right away; settle below lets
        // that load complete before the fragment's texts are read.
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanOrderDetailActivity.class).putExtra("orderNo", orderNo)).finish();
        Screens.settle();
        String texts = Foremen.texts(host);
        assertTrue(texts, texts.contains("李师傅0402"));
        assertFalse(texts, texts.contains("李师傅0403"));
        // Only one worker is listed, so the single iv_icon found belongs to his row.
        host.findViewById(R.id.iv_icon).performClick();
        assertEquals(WorkerInfoActivity.class, Screens.settle().getClass());
        // The profile screen gets the worker's server id as a string "userId" extra.
        assertEquals(String.valueOf(refused.get("id")), Screens.top().getIntent().getStringExtra("userId"));
    }
}
