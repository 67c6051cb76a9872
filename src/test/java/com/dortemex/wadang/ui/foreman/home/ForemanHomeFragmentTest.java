/*
 * Tests the foreman's home tab on the main screen. Orders, notices, exposals and nearby workers
 * are set up on the server first. Then home() opens the main screen, finds its home fragment and
 * sends it a location fix through its listener, and only after that fix do the location-based
 * lists load. The second test goes through the job popup and the contact action twice: first with
 * no coins, then with two.
 */
package com.dortemex.wadang.ui.foreman.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocation;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class ForemanHomeFragmentTest {

    /** Starts the foreman's main screen and hands its home tab a location fix, as the location client would. */
    private static ForemanHomeFragment home(double lat, double lng) {
        FragmentActivity main = (FragmentActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanMainActivity.class));
        // get() throws when the main screen has no ForemanHomeFragment, so a missing tab fails
        // here.
        ForemanHomeFragment home = (ForemanHomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ForemanHomeFragment).findFirst().get();
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(lat);
        fix.setLongitude(lng);
        // The fix goes straight to the fragment's listener field, and settling lets the requests
        // it starts finish.
        home.locationListener.onLocationChanged(fix);
        Screens.settle();
        return home;
    }

    @Test
    public void homeShowsJobsNoticeExposalThePendingGrabAndTheWorkersNearby() {
        Foremen.foreman("13816000001");
        Row job = Foremen.job("水电工");
        String orderNo = Foremen.recruit(job, 1);
        Row worker = Foremen.worker("13816000002", job.get("id"), "39.95", "116.40");
        // A grab by the worker's own token leaves one pending grab, which the home tab reports as
        // "有1人抢单了".
        OrdersAccess.post(worker.s("token"), "app/order/recruit/grab", "{\"orderNo\":\"" + orderNo + "\"}");
        Accounts.server().addNotice("工头公告13816000001", null, null);
        Accounts.server().addExposal("曝光13816000001", 1);

        home(39.9, 116.4);
        String screen = Foremen.describe();
        // The worker is 0.05° of latitude north of the fix, about 111 km × 0.05 ≈ 5.6 km, which is
        // where "5.6km" comes from.
        assertTrue(screen, screen.contains("木工") && screen.contains("工头公告13816000001") && screen.contains("曝光13816000001")
                && screen.contains("有1人抢单了") && screen.contains("李师傅0002") && screen.contains("5.6km"));
        // "确定" on the grab popup opens that order's detail screen with the order number passed
        // along.
        Foremen.clickItem("确定");
        assertEquals(ForemanOrderDetailActivity.class, Screens.top().getClass());
        assertEquals(orderNo, Screens.top().getIntent().getStringExtra("orderNo"));
    }

    @Test
    public void contactingANearbyWorkerCostsACoinAndWithoutCoinsLeadsToTheCoinPage() {
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Row me = Foremen.foreman("13816000003");
        // The new job has a name unique to this test, and the worker is tied to it so that he is
        // the one listed nearby.
        Row job = Accounts.server().addJob("防水工13816000003", 0);
        Row worker = Foremen.worker("13816000004", job.get("id"), "39.9", "116.4");
        // The first pass runs with no coins: the confirm opens the coin page and records no
        // contact, and then two coins are credited. The second pass shows the balance of two, and
        // its confirm spends one and records the contact.
        for (int coins = 0; coins < 2; coins++) {
            home(39.9, 116.4);
            Foremen.clickId(R.id.ll_job);
            RecyclerView jobs = Foremen.popup().findViewById(R.id.rcy_list);
            // The new job is scrolled into view at the end of the list, since a view that is not
            // laid out cannot be found by its text.
            jobs.scrollToPosition(jobs.getAdapter().getItemCount() - 1);
            Screens.settle();
            Foremen.clickItem("防水工13816000003");
            Foremen.clickItem("确定");
            Foremen.clickId(R.id.ll_call_up);
            // After the second pass the loop leaves the contact dialog open, so the checks below
            // read it.
            if (coins == 0) {
                Foremen.clickId(R.id.tv_confirm);
                assertEquals(WdcHomeActivity.class, Screens.top().getClass());
                assertTrue(Accounts.server().table("contacts").stream().noneMatch(c -> c.get("userId").equals(me.get("id"))));
                Accounts.server().addWdc((Integer) me.get("id"), 2, "充值");
            }
        }
        assertTrue(Foremen.describe(), Foremen.describe().contains("当前剩余2个瓦当币"));
        Foremen.clickId(R.id.tv_confirm);
        assertEquals(1, (int) me.i("wdc"));
        assertTrue(Accounts.server().table("contacts").stream().anyMatch(c -> c.get("userId").equals(me.get("id"))
                && c.get("workerUserId").equals(worker.get("id"))));
    }
}
