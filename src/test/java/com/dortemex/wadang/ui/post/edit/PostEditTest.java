/*
 * Tests the two edit paths for an approved post, each reached directly by an intent carrying the
 * post id. The content path changes the text and adds a photo, which sends the post back to
 * review. The other path changes price and contact way and leaves the post approved. Both tests
 * read the Row returned by publish again after saving, so their checks rely on that Row showing
 * the server's values after the edit.
 */
package com.dortemex.wadang.ui.post.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.post.PostsForTests;
import com.dortemex.wadang.ui.post.edit.content.PostContentEditActivity;
import com.dortemex.wadang.ui.post.edit.normal.PostEditNormalActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.luck.picture.lib.basic.PictureSelector;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class PostEditTest {

    /** New text and an added photo go to the server, after the kept photo, and the post goes back to review. */
    @Test
    public void editingTextAndPhotosSendsThePostBackToReview() throws Exception {
        Row post = PostsForTests.publish("13819900051", "旧文字1381990051", "10", 0, 30.28, 120.15,
                "[{\"url\":\"http://files/old.png\",\"width\":40,\"height\":30}]");
        Accounts.server().approvePost(post.i("id", 0));
        Accounts.loginAndStore("13819900051", 1);
        // The screen loads the post by id, so the old text must already be in the field before it
        // is replaced.
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PostContentEditActivity.class)
                .putExtra("id", post.i("id", 0)));
        EditText content = screen.findViewById(R.id.et_content);
        assertEquals("旧文字1381990051", content.getText().toString());
        content.setText("新文字1381990051");
        // Delivers one picked photo under request code 188; it is added after the photo the post
        // already has.
        shadowOf(screen).callOnActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(PostsForTests.photo("new.png")));
        Screens.settle();
        PostsForTests.titleRight();
        assertEquals("修改成功", PostsForTests.toast());
        assertEquals("新文字1381990051", post.s("content"));
        JsonArray images = JsonParser.parseString(post.s("images")).getAsJsonArray();
        // The kept photo stays first and the new upload is appended: 1 old + 1 new = 2.
        assertEquals(2, images.size());
        assertEquals("http://files/old.png", images.get(0).getAsJsonObject().get("url").getAsString());
        assertTrue(Accounts.server().file(images.get(1).getAsJsonObject().get("url").getAsString()) != null);
        // Editing content resets applyStatus to 0, the value a newly published post has.
        assertEquals(0, post.i("applyStatus", -1));
    }

    /** Price and contact way change without a new review; the place stays as it was. */
    @Test
    public void priceAndContactWayChangeWithoutReview() {
        // Published without images, so only the price, place and contact way are in play on this
        // screen.
        Row post = PostsForTests.publish("13819900052", "梯子1381990052", "30", 0, 30.28, 120.15, null);
        Accounts.server().approvePost(post.i("id", 0));
        Accounts.loginAndStore("13819900052", 1);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), PostEditNormalActivity.class).putExtra("id", post.i("id", 0)));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("￥30") && screen.contains("上城区环城东路") && screen.contains("发消息+打电话"));

        PostsForTests.tap("价格");
        ((EditText) Screens.popup().findViewById(R.id.et_price)).setText("45");
        Screens.click("确定");
        PostsForTests.tap("联系方式");
        // Choosing the message option alone stores contactWay 1, replacing the message-and-call
        // choice the screen showed before.
        PostsForTests.tap("发消息");
        Screens.click("确定");
        PostsForTests.titleRight();
        assertEquals("修改成功", PostsForTests.toast());
        assertEquals("45", post.s("price"));
        assertEquals(1, post.i("contactWay", -1));
        // The place was never touched, so the address from publishing stays.
        assertEquals("上城区环城东路", post.s("address"));
        // applyStatus stays at 1, as approvePost left it: these changes need no new review.
        assertEquals(1, post.i("applyStatus", -1));
    }
}
