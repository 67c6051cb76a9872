/*
 * Opens the worker home with a stored location and checks the mall's second-hand tab against two
 * posts from one author, one approved and one not. Only the approved post is listed, with its
 * price and distance, and tapping its card opens the detail.
 */
package com.dortemex.wadang.ui.post.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.post.PostsForTests;
import com.dortemex.wadang.ui.post.detail.PostDetailActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.CommonSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

@RunWith(AppTestRunner.class)
public class PostFragmentTest {

    /** The mall's second tab lists approved posts with their distance from the stored place; a card opens the detail. */
    @Test
    public void postsNearMeShowApprovedPostsAndOpenTheirDetail() {
        int id = PostsForTests.publish("13819900011", "二手电钻1381990011", "30", 0, 30.28, 120.15, null).i("id", 0);
        Accounts.server().approvePost(id);
        // Left unapproved, so the list must not show it.
        PostsForTests.publish("13819900011", "未审核的1381990011", "5", 0, 30.28, 120.15, null);
        CommonSpUtils.saveLocationLat("30.27");
        CommonSpUtils.saveLocationLng("120.15");
        // The header shows this address without its province and city, followed by " >>".
        CommonSpUtils.saveAddressStr("浙江省杭州市上城区城站");
        Accounts.loginAndStore("13819900012", 1);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        PostsForTests.tap("商城");
        PostsForTests.tap("逛二手");
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("上城区城站 >>") && screen.contains("二手电钻1381990011")
                && screen.contains("￥30") && screen.contains("距1.1km"));
        assertFalse(screen, screen.contains("未审核的1381990011"));

        PostsForTests.tap("二手电钻1381990011");
        assertEquals(PostDetailActivity.class, Screens.top().getClass());
        assertTrue(Screens.describe().contains("二手电钻1381990011"));
    }
}
