/*
 * Tests of editing an existing shop from SellerOwnerActivity. editShop inserts an approved, listed
 * seller row whose three picture fields all hold one file URL on the test server. It then opens
 * the owner's shop list and taps 编辑. Each test changes a field or picks a picture, submits, and
 * checks the live row afterwards.
 */
package com.dortemex.wadang.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.mall.seller.owner.SellerOwnerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

/** Editing a shop from the owner's shop list. */
@RunWith(AppTestRunner.class)
public class ShopUpdateTest {

    /**
     * Every picture field of the seeded shop holds this one URL on the running server. The tests
     * check whether it survives the edit unchanged.
     */
    private static final String URL = AppTestRunner.server().baseUrl() + "files/none/a.jpg";

    /** The owner's approved, listed shop with one picture, his list of shops open on its 编辑. */
    private static Row editShop(String phone, int id) {
        int owner = Accounts.loginAndStore(phone, 2).getAsJsonObject("userInfo").get("id").getAsInt();
        // Category index 1 is the starting one and a test switches to index 2, so at least three
        // categories must be seeded.
        Row category = Accounts.server().table("mallCategories").get(1);
        // The caller passes the id (860001, 860002), which keeps these rows apart from ids that
        // MallTest.shop gives out from 880000.
        Row shop = Row.of("id", id, "userId", owner, "name", "旧名五金店", "contactPhone", phone,
                "categoryId", category.s("id"), "categoryName", category.s("name"), "address", "朝阳区建国路1号",
                "latitude", "39.91", "longitude", "116.41", "mainBusiness", "水管", "icon", URL,
                "businessLicensePicture", URL, "pictureUrls", URL, "status", 1, "applyStatus", 1);
        Accounts.server().table("sellers").add(shop);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SellerOwnerActivity.class));
        MallScreens.tap("编辑");
        return shop;
    }

    @Test
    public void anEditedShopKeepsItsPicturesAndTakesTheNewNameAndCategory() {
        Row shop = editShop("13818000091", 860001);
        ((EditText) Screens.top().findViewById(R.id.et_store_name)).setText("新名五金店");
        Row tools = Accounts.server().table("mallCategories").get(2);
        // The category chooser opens from its row. settle lets it show before the category is
        // tapped by name.
        Screens.top().findViewById(R.id.ll_category).performClick();
        Screens.settle();
        MallScreens.tap(tools.s("name"));
        Screens.click("提交");
        assertEquals("新名五金店", shop.s("name"));
        // Id and name are compared in one string, so a failure shows both.
        assertEquals(tools.s("id") + " " + tools.s("name"), shop.s("categoryId") + " " + shop.s("categoryName"));
        // Without a newly picked picture, pictureUrls stays exactly the old URL.
        assertEquals(URL, shop.s("pictureUrls"));
    }

    @Test
    public void aPicturePickedInTheEditIsUploadedAndTheShopGoesBackToReview() throws Exception {
        Row shop = editShop("13982000011", 860002);
        // Request code 188 delivers the picked image to this edit screen's picture slot.
        ShopAddTest.pick(Screens.top(), 188);
        Screens.click("提交");
        // pictureUrls is comma-separated, with the old URL kept first and the uploaded one
        // appended; for example, "URL,new" splits into 2.
        String[] urls = shop.s("pictureUrls").split(",");
        assertEquals(URL, urls[0]);
        assertEquals(2, urls.length);
        // The appended URL must name a file the server actually received.
        assertTrue(Accounts.server().file(urls[1]) != null);
        // Changing a picture sends the shop back to review: both status and applyStatus become 0.
        assertEquals("0 0", shop.i("status") + " " + shop.i("applyStatus"));
    }
}
