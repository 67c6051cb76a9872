package com.dortemex.wadang.ui.message.main;

import static com.dortemex.wadang.ui.main.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.RouterUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.gongzhang.GongXiaoXiActivity;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.main.Orders;
import com.dortemex.wadang.ui.main.Taps;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** The message centre, shown by the old message hub that the order pages' bell opens. */
@RunWith(AppTestRunner.class)
public class MessageMainFragmentTest {

    @Test
    public void theHubListsTheOrderMessagesWithTheUnreadCountAndEachRowOpensItsPage() {
        JsonObject me = Accounts.loginAndStore("13814000301", 1);
        String orderNo = Orders.grabbed(me.get("token").getAsString(), "13814000302");
        Accounts.server().addAppMessage(me.getAsJsonObject("userInfo").get("id").getAsInt(), "实名认证已通过");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), GongXiaoXiActivity.class));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("实名认证已通过") && screen.contains("1")
                && screen.contains("师傅 ・138****0302") && screen.contains("招1人・水电工・公装"));

        Activity detail = tap("招1人・水电工・公装");
        assertEquals(ForemanOrderDetailActivity.class, detail.getClass());
        assertEquals(orderNo, detail.getIntent().getStringExtra("orderNo"));
        tap("分享");
        tap("朋友圈");
        assertEquals("分享成功", Taps.toast());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("orderNo=" + orderNo));
        detail.finish();
        assertEquals(WorkerInfoActivity.class, tap("师傅 ・138****0302").getClass());
        Screens.top().finish();
        assertEquals(ConstructionOrderCreateActivity.class, tap("邀请上工").getClass());
    }

    @Test
    public void theSkipPageClosesWithAToastWhenTheOrderCannotBeActedOn() {
        Accounts.loginAndStore("13814000303", 1);
        RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"R1\",\"type\":\"1\"}");
        Screens.settle();
        assertEquals("参数错误", Taps.toast());
        RouterUtils.jumpRouterPath("wd://page/app/skipPage?params={\"orderNo\":\"C404\",\"type\":\"4\"}");
        Screens.settle();
        assertTrue(Taps.toast(), Taps.toast().startsWith("获取工单"));
        assertEquals(null, Screens.top());
    }
}
