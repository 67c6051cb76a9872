package com.dortemex.wadang.ui.mall;

import static org.junit.Assert.assertEquals;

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

    @Test
    public void anEditedShopKeepsItsPicturesAndTakesTheNewNameAndCategory() {
        int owner = Accounts.loginAndStore("13818000091", 2).getAsJsonObject("userInfo").get("id").getAsInt();
        Row category = Accounts.server().table("mallCategories").get(1);
        String url = AppTestRunner.server().baseUrl() + "files/none/a.jpg";
        Row shop = Row.of("id", 860001, "userId", owner, "name", "旧名五金店", "contactPhone", "13818000091",
                "categoryId", category.s("id"), "categoryName", category.s("name"), "address", "朝阳区建国路1号",
                "latitude", "39.91", "longitude", "116.41", "mainBusiness", "水管", "icon", url,
                "businessLicensePicture", url, "pictureUrls", url, "status", 1, "applyStatus", 1);
        Accounts.server().table("sellers").add(shop);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SellerOwnerActivity.class));
        MallScreens.tap("编辑");
        ((EditText) Screens.top().findViewById(R.id.et_store_name)).setText("新名五金店");
        Row tools = Accounts.server().table("mallCategories").get(2);
        Screens.top().findViewById(R.id.ll_category).performClick();
        Screens.settle();
        MallScreens.tap(tools.s("name"));
        Screens.click("提交");
        assertEquals("新名五金店", shop.s("name"));
        assertEquals(tools.s("id") + " " + tools.s("name"), shop.s("categoryId") + " " + shop.s("categoryName"));
        assertEquals(url, shop.s("pictureUrls"));
    }
}
