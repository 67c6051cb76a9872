/*
 * Tests of the message centre as reached from GongXiaoXiActivity on the foreman side and from the
 * worker home's 消息 tab, plus the skip page reached through router paths. Orders are built over
 * HTTP (Orders, OrdersAccess) so that the server produces the order messages. Rows are then tapped
 * by their text with Taps.tap. Each test checks the class of the page that opened and the orderNo
 * or userId extra it was started with.
 */
package com.dortemex.wadang.ui.message.main;

import static com.dortemex.wadang.ui.main.Taps.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.RouterUtils;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.gongzhang.GongXiaoXiActivity;
import com.dortemex.wadang.ui.foreman.info.ForemanInfoActivity;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.main.Orders;
import com.dortemex.wadang.ui.main.Taps;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;
import com.dortemex.wadang.ui.worker.order.detail.WorkerOrderDetailActivity;
import com.dortemex.wadang.ui.worker.photo.UploadWorkerPictureActivity;
import com.google.gson.JsonObject;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The message centre, shown by the old message hub that the order pages' bell opens and by the worker's message tab. */
@RunWith(AppTestRunner.class)
public class MessageMainFragmentTest {

    @Test
    public void theHubListsTheOrderMessagesWithTheUnreadCountAndEachRowOpensItsPage() {
        // The foreman signs in with identity 1 and the session is stored for the screens.
        JsonObject me = Accounts.loginAndStore("13814000301", 1);
        // The grabbing worker's phone appears masked in the grab row as 138****0302.
        String orderNo = Orders.grabbed(me.get("token").getAsString(), "13814000302");
        // An app message for the foreman is added on the server, so the hub shows it alongside the
        // grab message, and the unread count 1 is expected.
        Accounts.server().addAppMessage(me.getAsJsonObject("userInfo").get("id").getAsInt(), "实名认证已通过");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), GongXiaoXiActivity.class));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("实名认证已通过") && screen.contains("1")
                && screen.contains("师傅 ・138****0302") && screen.contains("招1人・水电工・公装"));

        // tap returns the page that the row opened, whose intent carries the order number.
        Activity detail = tap("招1人・水电工・公装");
        assertEquals(ForemanOrderDetailActivity.class, detail.getClass());
        assertEquals(orderNo, detail.getIntent().getStringExtra("orderNo"));
        tap("分享");
        // The moments share must leave a success toast. ShareAction records it as the last share,
        // with a URL ending in the order number.
        tap("朋友圈");
        assertEquals("分享成功", Taps.toast());
        assertEquals(SHARE_MEDIA.WEIXIN_CIRCLE, ShareAction.getLastShare().getPlatform());
        assertTrue(ShareAction.getLastShare().getMedia().getUrl().endsWith("orderNo=" + orderNo));
        // Each opened page is finished so that the next tap lands on the hub again.
        detail.finish();
        assertEquals(WorkerInfoActivity.class, tap("师傅 ・138****0302").getClass());
        Screens.top().finish();
        assertEquals(ConstructionOrderCreateActivity.class, tap("邀请上工").getClass());
    }

    @Test
    @Config(qualifiers = "h3000dp") // a screen tall enough to show all the rows
    public void onTheWorkerSideEachRowTypeOpensItsPage() {
        String foreman = OrdersAccess.user("13910000011", 1);
        int worker = OrdersAccess.worker("13910000012", 1);
        String recruit = OrdersAccess.publishRecruit(foreman, "110100", "北京抢单");
        // The grab and the worker's confirm are sent with the token the app has stored, which is
        // the session the home screen opens with.
        OrdersAccess.post(UserSpUtils.getToken(), "app/order/recruit/grab", "{\"orderNo\":\"" + recruit + "\"}");
        // The done order is invited, confirmed by the worker and marked worked by the foreman. The
        // waiting order is only invited.
        String done = OrdersAccess.invite(foreman, worker, "北京完工");
        OrdersAccess.post(UserSpUtils.getToken(), "app/order/construction/workerConfirm", "{\"orderNo\":\"" + done + "\"}");
        OrdersAccess.post(foreman, "app/order/construction/confirmWorkerWorked", "{\"orderNo\":\"" + done + "\"}");
        String waiting = OrdersAccess.invite(foreman, worker, "北京待接");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        // The popup shown when the home screen starts is dismissed before the 消息 tab is tapped.
        Screens.popup().dismiss();
        tap("消息");

        // Each row text pairs with the order number its page must receive, and pages[i] is the
        // page row i must open. The done order has two rows, one of them for uploading completion
        // pictures.
        String[][] rows = {{"上工位置：北京抢单", recruit}, {"[施工单]·已接单", done}, {"上传完工图片", done}, {"确认接单", waiting}};
        Class<?>[] pages = {WorkerEmploymentDetailActivity.class, WorkerOrderDetailActivity.class,
                UploadWorkerPictureActivity.class, WorkerOrderDetailActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Each page is finished after its check so that the next row is tapped on the message
            // list.
            Activity page = tap(rows[i][0]);
            assertEquals(rows[i][0], pages[i], page.getClass());
            assertEquals(rows[i][1], page.getIntent().getStringExtra("orderNo"));
            page.finish();
        }
        // After the rows, a popup offering 确认 is open. It is dismissed because Taps.press would
        // otherwise search the popup instead of the list.
        assertTrue(Screens.describe(), Screens.popup() != null && Screens.describe().contains("确认"));
        Screens.popup().dismiss();
        Activity profile = tap("工长 ・139****0011");
        assertEquals(ForemanInfoActivity.class, profile.getClass());
        // The profile opens with the foreman's server id, found by the token, as its userId extra.
        assertEquals(Accounts.server().userByToken(foreman).s("id"), profile.getIntent().getStringExtra("userId"));
    }

    @Test
    public void theSkipPageClosesWithAToastWhenTheOrderCannotBeActedOn() {
        Accounts.loginAndStore("13814000303", 1);
        // The route without a scheme, with type 1 and order R1, must close with the toast 参数错误.
        RouterUtils.jumpRouterPath("/app/skipPage?params={\"orderNo\":\"R1\",\"type\":\"1\"}");
        Screens.settle();
        assertEquals("参数错误", Taps.toast());
        RouterUtils.jumpRouterPath("wd://page/app/skipPage?params={\"orderNo\":\"C404\",\"type\":\"4\"}");
        Screens.settle();
        assertTrue(Taps.toast(), Taps.toast().startsWith("获取工单"));
        assertEquals(null, Screens.top());
    }
}
