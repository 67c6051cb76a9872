/*
 * Publishes a free post with one image as one account, approves it on the stub server, and opens
 * its detail as a second account. The test checks what the detail shows and sends a report through
 * the popup opened from the title bar. It then taps the call row and reads the dial intent that
 * Robolectric recorded instead of placing a call.
 */
package com.dortemex.wadang.ui.post.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.post.PostsForTests;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class PostDetailActivityTest {

    /** A free post with a public phone: the detail shows it with its image, takes a report and dials the author. */
    @Test
    public void theDetailShowsThePostTakesAReportAndCallsTheAuthor() {
        // A price of "0" is what makes the detail show the free label checked below.
        int id = PostsForTests.publish("13819900021", "免费木板1381990021", "0", 0, 30.28, 120.15,
                "[{\"url\":\"http://files/b.png\",\"width\":40,\"height\":30}]").i("id", 0);
        Accounts.server().approvePost(id);
        Accounts.loginAndStore("13819900022", 1);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), PostDetailActivity.class).putExtra("id", id));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("免费木板1381990021") && screen.contains("免费")
                && screen.contains("13819900021") && screen.contains("上城区环城东路"));
        // The list holds one item per image in the post's JSON, so exactly one here.
        assertEquals(1, ((androidx.recyclerview.widget.RecyclerView) Screens.top().findViewById(R.id.rcy_list)).getAdapter().getItemCount());

        PostsForTests.titleRight();
        ((TextView) Screens.popup().findViewById(R.id.tv_desc)).setText("虚假信息");
        Screens.popup().findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertEquals("举报成功", PostsForTests.toast());
        // The report lands in the stub's postReports table, keyed by the post id.
        List<Row> reports = Accounts.server().find("postReports", "postId", id);
        assertEquals("虚假信息", reports.get(0).s("content"));

        Screens.top().findViewById(R.id.ll_call_up).performClick();
        // The dial intent must carry the author's phone as a tel: URI.
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13819900021", dial.getDataString());
    }
}
