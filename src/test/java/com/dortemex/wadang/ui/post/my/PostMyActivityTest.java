/*
 * Seeds one approved and one unapproved post for the same author and drives each row action on the
 * author's list screen, checking the stub server after every confirm. Each action needs a confirm
 * click. Rows are found by button text, so the order of the posts on screen decides which row a
 * click hits.
 */
package com.dortemex.wadang.ui.post.my;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.post.PostsForTests;
import com.dortemex.wadang.ui.post.edit.normal.PostEditNormalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class PostMyActivityTest {

    /** A shelved post is taken down, a post under review is cancelled and then deleted, and edit offers the two edit screens. */
    @Test
    public void myPostsAreTakenDownCancelledDeletedAndEdited() {
        Row shelved = PostsForTests.publish("13819900041", "上架的1381990041", "10", 0, 30.28, 120.15, null);
        Accounts.server().approvePost(shelved.i("id", 0));
        Row reviewed = PostsForTests.publish("13819900041", "审核中1381990041", "20", 0, 30.28, 120.15, null);
        Accounts.loginAndStore("13819900041", 1);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), PostMyActivity.class));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("已上架") && screen.contains("正在审核"));

        Screens.click("下架");
        Screens.click("确定");
        // Taking the post down sets status 2 on the shelved post, which the test reads again
        // through its Row.
        assertEquals(2, shelved.i("status", 0));
        Screens.click("取消审核");
        Screens.click("确定");
        // Cancelling the review leaves applyStatus 3.
        assertEquals(3, reviewed.i("applyStatus", 0));
        screen = Screens.describe();
        assertTrue(screen, screen.contains("已下架") && screen.contains("审核取消"));

        Screens.click("删除");   // the newer post comes first
        Screens.click("确定");
        assertNull(Accounts.server().findOne("posts", "id", reviewed.get("id")));

        // Only the shelved post is left, so its edit button opens the choice between the two edit
        // screens.
        Screens.click("编辑");
        PostsForTests.tap("修改其他内容");
        assertEquals(PostEditNormalActivity.class, Screens.top().getClass());
        assertTrue(Screens.describe(), Screens.describe().contains("￥10"));
    }
}
