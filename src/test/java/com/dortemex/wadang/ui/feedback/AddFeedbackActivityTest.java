/*
 * Checks that the feedback screen sends its text and every picked photo as one server row, then
 * closes. The user is logged in and stored first, so the request runs as that user and the row can
 * be found by user id.
 */
package com.dortemex.wadang.ui.feedback;

import static com.dortemex.wadang.ui.user.UserTesting.pickPhotos;
import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class AddFeedbackActivityTest {

    @Test
    public void theTextAndThePickedPhotosAreSent() {
        // The login reply nests the user's id under userInfo, and feedback rows are looked up by
        // that id.
        int me = Accounts.loginAndStore("13813000071", 2).getAsJsonObject("userInfo").get("id").getAsInt();
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), AddFeedbackActivity.class));
        pickPhotos(screen, "crack", "leak");
        type(screen, R.id.et_content, "墙面开裂");
        tap(screen, R.id.tv_confirm);

        List<Row> sent = Accounts.server().find("feedback", "userId", me);
        assertEquals(1, sent.size());
        assertEquals("墙面开裂", sent.get(0).s("noticeContent"));
        // noticeImg holds the uploaded photo names joined by commas, so two picked photos must
        // give two parts.
        assertEquals(2, sent.get(0).s("noticeImg").split(",").length);
        assertTrue(screen.isFinishing());
    }
}
