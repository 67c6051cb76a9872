/*
 * Tests of opening a shop through SellerAddActivity. openShop goes from the worker home's mall tab
 * through the add menu, feeds the screen three picked images and an address event, fills the text
 * fields and submits, then reads the new seller row by name. pick is shared with ShopUpdateTest.
 * It delivers a picked image by calling the screen's onActivityResult reflectively with the
 * selector's own result intent.
 */
package com.dortemex.wadang.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.event.SellerAddAddressEvent;
import com.dortemex.wadang.ui.mall.seller.add.SellerAddActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;

import stubs.server.Row;

/** Opening a shop from the mall tab's add menu. */
@RunWith(AppTestRunner.class)
public class ShopAddTest {

    /** Hands the screen a picked image as the picture selector returns it. */
    static void pick(Activity screen, int requestCode) throws Exception {
        // A small temp file gives the picked media a real path that the screen can upload.
        File image = File.createTempFile("shop", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setMimeType("image/jpeg");
        media.setWidth(1);
        media.setHeight(1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // onActivityResult is protected on Activity, so it is looked up there and made accessible.
        // invoke still dispatches to the screen's override.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        // putIntentResult packs the list into an intent in the form the picture selector returns.
        result.invoke(screen, requestCode, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
    }

    /** The user opens a shop from the mall tab's add menu; returns it as the server holds it. */
    private static Row openShop(String phone, String name) throws Exception {
        Accounts.loginAndStore(phone, 2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        MallScreens.tap("商城");
        // The add button has no text to tap by, so it is clicked through its id.
        Screens.top().findViewById(R.id.iv_add).performClick();
        // This menu item leads to SellerAddActivity, which the assert below requires.
        Screens.click("发布招标");
        Activity screen = Screens.top();
        assertTrue(screen instanceof SellerAddActivity);
        // There is one request code per image slot. After the submit, icon, businessLicensePicture
        // and pictureUrls must all be set.
        pick(screen, 1005);
        pick(screen, 1006);
        pick(screen, PictureConfig.CHOOSE_REQUEST);
        // The address arrives as the event the address picker posts. A plain post reaches only
        // subscribers that are already registered, so it must follow the screen's start.
        EventBus.getDefault().post(new SellerAddAddressEvent("北京市", "110000", "北京市", "110100", "朝阳区", "110105",
                39.91, 116.41, "建国路1号"));
        ((EditText) screen.findViewById(R.id.et_store_name)).setText(name);
        ((EditText) screen.findViewById(R.id.et_contact_phone)).setText(phone);
        ((EditText) screen.findViewById(R.id.et_content)).setText("水管");
        Screens.click("提交");
        // Leaving SellerAddActivity is the sign that the submit was accepted.
        assertFalse(Screens.describe(), Screens.top() instanceof SellerAddActivity);
        // The row is looked up by name, so each call needs a shop name no other test uses.
        return Accounts.server().findOne("sellers", "name", name);
    }

    @Test
    public void aShopOpenedFromTheAddMenuWaitsForReview() throws Exception {
        Row shop = openShop("13818000061", "新开五金店");
        // A shop opened this way starts with applyStatus 0, waiting for review.
        assertEquals(0, (int) shop.i("applyStatus"));
        assertEquals("建国路1号", shop.s("address"));
        assertTrue(shop.s("icon") != null && shop.s("businessLicensePicture") != null && shop.s("pictureUrls") != null);
    }

    @Test
    public void myShopsShowANewShopUnderReviewThatIsCancelledAndARefusedOneWithItsReason() throws Exception {
        // The first shop is refused with a reason through a server helper. The second shop of the
        // same owner stays pending, so the list shows both states.
        Accounts.server().refuseSeller(openShop("13982000001", "驳回五金店").i("id"), "执照不清");
        Row shop = openShop("13982000001", "待审五金店");
        MallScreens.tap("我的");
        MallScreens.tap("申请开店");
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("正在审核") && screen.contains("审核驳回") && screen.contains("驳回原因：执照不清"));
        MallScreens.tap("取消审核");
        Screens.click("确定");
        // Cancelling the review sets applyStatus to 3 on the live row, shown as 审核取消.
        assertEquals(3, (int) shop.i("applyStatus"));
        assertTrue(Screens.describe(), Screens.describe().contains("审核取消"));
    }
}
