/*
 * Tests the map address picker in several of its source modes, each chosen by the SOURCE_TYPE
 * extra. The modes covered are saving the user's own address, sending a mall address back over
 * EventBus, and returning a picked place to each screen that asks for one. Places are seeded with
 * addPlace for the search and place lookups to find. deviceAt feeds a GPS fix through
 * Robolectric's LocationManager shadow, and find walks the view tree for widgets the tests do not
 * reach by id.
 */
package com.dortemex.wadang.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.event.MallAddressEvent;
import com.dortemex.wadang.ui.mall.seller.add.SellerAddActivity;
import com.dortemex.wadang.ui.mall.tender.add.TenderAddActivity;
import com.dortemex.wadang.ui.post.add.PostAddActivity;
import com.dortemex.wadang.ui.user.UserTesting;
import com.dortemex.wadang.ui.user.certification.worker.JobSelectActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class LocationActivityTest {

    /** The device's GPS reports a point in Hangzhou (WGS-84); AMap's fix is its GCJ-02 point below. */
    static void deviceAt(double latitude, double longitude) {
        Application app = RuntimeEnvironment.getApplication();
        // Both location permissions are granted on the application's shadow, so the screen's
        // permission checks pass.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION");
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // The GPS provider is enabled so that a simulated GPS fix is accepted.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location l = new Location(LocationManager.GPS_PROVIDER);
        l.setLatitude(latitude);
        l.setLongitude(longitude);
        // A 5 m accuracy with current wall-clock and elapsed-realtime stamps makes the fix read as
        // fresh and precise.
        l.setAccuracy(5);
        l.setTime(System.currentTimeMillis());
        l.setElapsedRealtimeNanos(android.os.SystemClock.elapsedRealtimeNanos());
        // simulateLocation delivers the fix to registered listeners and makes it the provider's
        // last known location.
        shadowOf(lm).simulateLocation(l);
    }

    /**
     * Depth-first search that returns the first view, the root included, that is an instance of
     * type, or null if none is. Children are tried in index order, so when several match, the
     * earliest in layout order wins.
     */
    static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T t = find(((ViewGroup) v).getChildAt(i), type);
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Source 1: the map starts at the device's place, the user drags it to another and confirms; the server keeps it. */
    @Test
    public void theWorkerSavesTheAddressPickedOnTheMap() {
        // Seeds the place that the device's fix resolves to and the place the map is dragged to;
        // the second place's coordinates are where the camera is moved.
        Accounts.server().addPlace("城站广场", "浙江省", "杭州市", "330100", "上城区", "环城东路", 30.26768, 120.15471);
        Accounts.server().addPlace("滨江公园1381900", "上海市", "上海市", "310100", "浦东新区", "滨江大道8号", 31.2401, 121.4902);
        Accounts.loginAndStore("13819000001", 1);
        // the app's callers get the location permission before they open the map, as here
        deviceAt(30.27, 120.15);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
                .putExtra(LocationActivity.SOURCE_TYPE, LocationActivity.SOURCE_UPDATE_ADDRESS));
        // The fix is sent again once the screen is up, so listeners it registered on start also
        // receive it; settle then lets the camera move.
        deviceAt(30.27, 120.15);
        Screens.settle();
        MapView map = find(screen.getWindow().getDecorView(), MapView.class);
        LatLng fix = map.getMap().getCameraPosition().target;
        // The camera is compared with the seeded place's latitude within 0.001, not with the raw
        // 30.27.
        assertEquals(30.2677, fix.latitude, 0.001);
        // dragging the map ends with the camera on the new point
        map.getMap().moveCamera(CameraUpdateFactory.newLatLng(new LatLng(31.2401, 121.4902)));
        Screens.settle();
        // Confirming saves the place under the camera, not the device's fix.
        Screens.click("确定");
        assertEquals("地址更新成功", UserTesting.toast());
        Row me = Accounts.server().userByPhone("13819000001");
        assertEquals("浦东新区", me.s("county"));
        // The saved address joins district, street and place name; province and city are left out.
        assertEquals("浦东新区滨江大道8号滨江公园1381900", me.s("address"));
        assertEquals(121.4902, Double.parseDouble(me.s("longitude")), 0.001);
        // After saving, the screen finishes and no activity remains on top.
        assertNull(Screens.top());
    }

    public static class Catch {
        /**
         * Null until an event arrives; it is read only after settle has let the pick finish.
         */
        MallAddressEvent got;

        @Subscribe
        public void on(MallAddressEvent e) {
            got = e;
        }
    }

    /** Source 7 (mall): a searched tip's place goes back as the mall's address, without the part up to the city. */
    @Test
    public void aSearchedPlaceGoesBackToTheMall() {
        Accounts.server().addPlace("五角场1381900", "上海市", "上海市", "310100", "杨浦区", "淞沪路1号", 31.2990, 121.5140);
        Catch c = new Catch();
        // Registered before the screen starts and unregistered in finally, so a failed assertion
        // does not leave it on the default bus for later tests.
        EventBus.getDefault().register(c);
        try {
            Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), LocationActivity.class)
                    .putExtra(LocationActivity.SOURCE_TYPE, LocationActivity.SOURCE_MALL_ADDRESS));
            find(screen.getWindow().getDecorView(), SearchView.class).setQuery("五角场1381900", false);
            Screens.click("搜索");
            // The first row of the only RecyclerView on the screen is the top search tip.
            RecyclerView tips = find(screen.getWindow().getDecorView(), RecyclerView.class);
            tips.getChildAt(0).performClick();
            Screens.settle();
            // District, street and place name only; the province and city given to addPlace are
            // left out.
            assertEquals("杨浦区淞沪路1号五角场1381900", c.got.address);
            // Compared within 1e-6, so the event carries the seeded latitude unchanged.
            assertEquals(31.2990, c.got.latitude, 1e-6);
        } finally {
            EventBus.getDefault().unregister(c);
        }
    }

    /** Sources 3, 5, 6, 8: each asking screen's address entry opens the map; the tapped tip's place comes back to it. */
    @Test
    public void eachSourcesPickedPlaceReachesTheScreenThatAsked() {
        Accounts.server().addPlace("陆家嘴1395000", "上海市", "上海市", "310100", "浦东新区", "世纪大道1号", 31.2397, 121.4998);
        Accounts.loginAndStore("13950000001", 2);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // Each row gives the asking screen, the view that opens the map, and the text view that
        // must show the picked place.
        Object[][] askers = {
                {PostAddActivity.class, R.id.ll_location, R.id.tv_location},
                {JobSelectActivity.class, R.id.ll_address, R.id.tv_address},
                {TenderAddActivity.class, R.id.ll_address, R.id.et_province},
                {SellerAddActivity.class, R.id.ll_address, R.id.tv_address}};
        for (Object[] asker : askers) {
            Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), (Class<?>) asker[0]));
            screen.findViewById((Integer) asker[1]).performClick();
            // settle returns the activity now on top, which is the map opened by the tap.
            Activity map = Screens.settle();
            find(map.getWindow().getDecorView(), SearchView.class).setQuery("陆家嘴1395000", false);
            // Here the search is started by the tv_search view, and one second of settling lets
            // the results arrive before the first tip is tapped.
            map.findViewById(R.id.tv_search).performClick();
            Screens.settle(Duration.ofSeconds(1));
            find(map.getWindow().getDecorView(), RecyclerView.class).getChildAt(0).performClick();
            Screens.settle(Duration.ofSeconds(1));
            // Tapping a tip closes the map and leaves the asking screen on top.
            assertEquals(asker[0], Screens.top().getClass());
            String shown = ((TextView) screen.findViewById((Integer) asker[2])).getText().toString();
            // endsWith allows a screen to put other text before the district, street and place
            // name.
            assertTrue(asker[0] + ": " + shown, shown.endsWith("浦东新区世纪大道1号陆家嘴1395000"));
        }
    }
}
