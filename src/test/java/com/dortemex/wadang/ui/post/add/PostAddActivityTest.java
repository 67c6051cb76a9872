/*
 * Drives the new-post screen from start to publish. It grants the picker and location permissions,
 * seeds a place the map search can find on the stub server, and logs in. It then fills content,
 * photo, price and place in the order the screen's checks demand. Each publish tap made before the
 * form is complete gives a toast naming the first missing piece, the photo before the place. After
 * the final publish the screen closes, and the stored server row is read back field by field,
 * including the uploaded image.
 */
package com.dortemex.wadang.ui.post.add;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.post.PostsForTests;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class PostAddActivityTest {

    /** Content, a photo, a price and a place searched on the map: the post reaches the server for review. */
    @Test
    public void aPostWithPhotoPriceAndPlaceGoesToReview() throws Exception {
        // Granted up front so the photo picker and the map search run without a permission prompt
        // stopping the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA",
                "android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_LOCATION_EXTRA_COMMANDS");
        // Seeds a place the map search can find; its district, street and name later appear joined
        // as the post's address.
        Accounts.server().addPlace("西溪湿地1381990031", "浙江省", "杭州市", "330100", "西湖区", "天目山路518号", 30.2706, 120.0639);
        Accounts.loginAndStore("13819900031", 1);
        // The screen shows the contact phone taken from this stored value, and the next assertion
        // checks it.
        com.dortemex.core.utils.UserSpUtils.savePhone("13819900031");   // as the app's login keeps it (UserUtils)
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PostAddActivity.class));
        assertTrue(Screens.describe(), Screens.describe().contains("联系电话：13819900031"));

        ((EditText) screen.findViewById(R.id.et_content)).setText("九成新梯子1381990031");
        // Publishing with text but no photo is refused first.
        PostsForTests.titleRight();
        assertEquals("请选择图片", PostsForTests.toast());
        // Feeds the picker's result straight into the screen, as if one image had been chosen.
        shadowOf(screen).callOnActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                PictureSelector.putIntentResult(PostsForTests.photo("ladder.png")));
        Screens.settle();
        PostsForTests.titleRight();
        assertEquals("请选择位置", PostsForTests.toast());

        PostsForTests.tap("价格");
        ((EditText) Screens.popup().findViewById(R.id.et_price)).setText("25");
        Screens.click("确定");
        PostsForTests.tap("位置");
        Activity map = Screens.top();
        ((SearchView) map.findViewById(R.id.search_view)).setQuery("西溪湿地1381990031", false);
        Screens.click("搜索");
        ((RecyclerView) map.findViewById(R.id.rcy_list)).getChildAt(0).performClick();
        Screens.settle();
        assertEquals(screen, Screens.top());
        assertTrue(Screens.describe(), Screens.describe().contains("西湖区天目山路518号西溪湿地1381990031"));

        PostsForTests.titleRight();
        assertEquals("发布成功", PostsForTests.toast());
        // A successful publish finishes the screen, leaving no activity on top.
        assertNull(Screens.top());
        Row post = PostsForTests.mine("13819900031").get(0);
        assertEquals("九成新梯子1381990031", post.s("content"));
        assertEquals("25", post.s("price"));
        assertEquals("西湖区天目山路518号西溪湿地1381990031", post.s("address"));
        // A new post waits for review, stored as applyStatus 0.
        assertEquals(0, post.i("applyStatus", -1));
        String url = com.google.gson.JsonParser.parseString(post.s("images")).getAsJsonArray().get(0).getAsJsonObject().get("url").getAsString();
        // The image URL stored with the post must name a file on the stub server whose content is
        // not empty.
        assertEquals(1, Accounts.server().file(url).bytes.length > 0 ? 1 : 0);
    }
}
