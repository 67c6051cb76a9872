/*
 * Opens the place display screen by its ARouter route, with latitude and longitude as string
 * extras, and taps its title bar's right action. The place must then open in the AMap app. The app
 * is made present by installing a package record of that name in Robolectric's package manager.
 * The next started activity must target that package and carry the same coordinates in its data
 * URI.
 */
package com.dortemex.wadang.ui.location.show;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dortemex.core.view.CommonTitleBar;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.constants.RouterConstants;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class LocationShowActivityTest {

    /** Opens the screen by its route and taps "导航" (title bar right). */
    private static void openAndNavigate() {
        // Opening through ARouter rather than an explicit intent also checks that
        // PATH_ADDRESS_SHOW leads to LocationShowActivity.
        ARouter.getInstance().build(RouterConstants.PATH_ADDRESS_SHOW)
                .withString(LocationShowActivity.LATITUDE, "31.2397")
                .withString(LocationShowActivity.LONGITUDE, "121.4997").navigation();
        Activity screen = Screens.settle();
        assertTrue(screen instanceof LocationShowActivity);
        ((CommonTitleBar) screen.findViewById(R.id.title_bar)).getRightTextView().performClick();
    }

    /** The place opens in the installed AMap app at its own latitude and longitude. */
    @Test
    public void thePlaceOpensInTheMapApp() {
        PackageInfo amap = new PackageInfo();
        amap.packageName = "com.autonavi.minimap";
        // A PackageInfo holding only the package name is installed, so a check for the installed
        // app finds it.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(amap);
        openAndNavigate();
        Intent sent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.autonavi.minimap", sent.getPackage());
        // The data string must carry 31.2397 and 121.4997 exactly as they were passed, with no
        // conversion or rounding.
        assertTrue(sent.getDataString(), sent.getDataString().contains("&lat=31.2397&lon=121.4997"));
    }
}
