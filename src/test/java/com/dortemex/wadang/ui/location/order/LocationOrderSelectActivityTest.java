/*
 * Covers the order form's map picker with a city change. From the foreman main screen's "招木工"
 * entry, the form opens the order location screen, where the user picks "上海" from its city list,
 * searches a seeded place and taps the first tip. The chosen city must show on the map screen and
 * be stored as code 310100 in CommonSpUtils. The tapped place must come back to the same form
 * instance as its address text.
 */
package com.dortemex.wadang.ui.location.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.Foremen;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.create.OrderCreateActivity;
import com.dortemex.wadang.utils.CommonSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LocationOrderSelectActivityTest {

    /** The order form's work place opens the map; the user picks another city, searches in it and taps a tip. */
    @Test
    public void aPlaceSearchedInTheChosenCityGoesBackToTheOrderForm() {
        Accounts.server().addPlace("外滩1395001", "上海市", "上海市", "310100", "黄浦区", "中山东一路1号", 31.2400, 121.4900);
        Foremen.foreman("13950000011");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), ForemanMainActivity.class));
        Foremen.clickItem("招木工");
        Activity form = Screens.top();
        assertEquals(OrderCreateActivity.class, form.getClass());
        form.findViewById(R.id.ll_address).performClick();
        Activity map = Screens.settle();
        // The map screen's own ll_address is its city selector; it is a different view from the
        // form's ll_address that opened the map.
        map.findViewById(R.id.ll_address).performClick();
        Screens.settle();
        Foremen.clickItem("上海");
        assertEquals("上海", ((TextView) map.findViewById(R.id.tv_city)).getText().toString());
        // The chosen city is persisted as the city code of the seeded place.
        assertEquals("310100", CommonSpUtils.getSelectCityCode());
        ((SearchView) map.findViewById(R.id.search_view)).setQuery("外滩1395001", false);
        map.findViewById(R.id.tv_search).performClick();
        Screens.settle();
        ((RecyclerView) map.findViewById(R.id.rcy_list)).getChildAt(0).performClick();
        Screens.settle();
        // The very same form object is on top, so the map closed back to it rather than starting a
        // new form.
        assertEquals(form, Screens.top());
        // District, street and place name joined, without province or city.
        assertEquals("黄浦区中山东一路1号外滩1395001", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
    }
}
