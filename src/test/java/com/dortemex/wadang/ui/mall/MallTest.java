/*
 * UI tests of the mall tab that run on Robolectric against the test server. Each test seeds
 * seller, goods or collect rows directly into the server's tables, opens a screen and taps by
 * visible text. It then checks both the rendered text from Screens.describe and the server rows.
 * shop and openMall are the shared setup: shop inserts an approved, listed seller row, and
 * openMall logs a worker in, stores a location and switches the home screen to the mall tab. Each
 * test uses its own phone numbers and shop names, so lookups by phone or name stay unique.
 */
package com.dortemex.wadang.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.mall.seller.apply.SellerApplyActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;
import com.dortemex.wadang.utils.CommonSpUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

/** The mall tab of the main screen: shops near the user, their goods, collections. */
@RunWith(AppTestRunner.class)
public class MallTest {

    /** An approved, listed shop of a new owner, about 1.4 km from the user's stored location. */
    private static Row shop(String ownerPhone, String name) {
        // The owner's id comes from the login reply's userInfo, so the seller row points at a real
        // account.
        int owner = Accounts.login(ownerPhone).getAsJsonObject("userInfo").get("id").getAsInt();
        // The first seeded category is used, so the mallCategories table must not be empty.
        Row category = Accounts.server().table("mallCategories").get(0);
        // Ids are 880000 plus the current seller count; for example, with 3 sellers the new id is
        // 880003. status 1 with applyStatus 1 is what the listing test expects to see, while a row
        // set to applyStatus 0 must stay hidden.
        Row shop = Row.of("id", Accounts.server().table("sellers").size() + 880000, "userId", owner, "name", name,
                "contactPhone", ownerPhone, "categoryId", category.s("id"), "categoryName", category.s("name"),
                "address", "朝阳区建国路1号", "latitude", "39.91", "longitude", "116.41", "mainBusiness", "水管",
                "status", 1, "applyStatus", 1);
        Accounts.server().table("sellers").add(shop);
        // The returned Row is the same object held in the table, so later put calls change what
        // the server serves. The test at applyStatus 0 and the shelf test both rely on this.
        return shop;
    }

    /** The worker's main screen on its mall tab, the user standing at a stored location. */
    private static void openMall(String phone) {
        // Identity 2 is the value the worker chooses in Orders.grabbed.
        Accounts.loginAndStore(phone, 2);
        // The stored point 39.9,116.4 is what distances are measured from. The shop at
        // 39.91,116.41 is 0.01° of latitude (about 1.11 km) and 0.01° of longitude (about 0.85 km
        // at this latitude) away, and the square root of 1.11² + 0.85² is about 1.40, shown as
        // 距1.4km.
        CommonSpUtils.saveLocationLat("39.9");
        CommonSpUtils.saveLocationLng("116.4");
        CommonSpUtils.saveAddressStr("北京市朝阳区");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        MallScreens.tap("商城");
    }

    @Test
    public void theMallTabListsApprovedShopsWithTheirDistanceFromTheStoredLocation() {
        shop("13818000002", "城东五金店");
        // put applies to the live row after insertion, turning this shop into a pending one that
        // the list must leave out.
        shop("13818000003", "待审核建材店").put("applyStatus", 0);
        openMall("13818000001");
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("城东五金店") && screen.contains("距1.4km") && screen.contains("朝阳区 >>"));
        assertFalse(screen, screen.contains("待审核建材店"));
    }

    @Test
    public void theShopSearchListsTheShopsWhoseNameHasTheKeyword() {
        shop("13818000032", "南城五金店");
        shop("13818000033", "北城建材店");
        openMall("13818000031");
        MallScreens.tap("搜索商家");
        ((EditText) Screens.top().findViewById(R.id.et_keyword)).setText("五金");
        Screens.top().findViewById(R.id.iv_search).performClick();
        Screens.settle();
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("南城五金店"));
        assertFalse(screen, screen.contains("北城建材店"));
    }

    @Test
    public void aShopOpenedFromTheListIsCollectedAndItsGoodsOpenAndAreCollected() {
        Row shop = shop("13818000012", "老李水暖店");
        // The goods belong to this shop and its category, so they appear on the shop's page.
        Row goods = Accounts.server().addGoods(shop.i("id"), shop.i("categoryId"), "PPR水管", "12.5", "");
        openMall("13818000011");
        MallScreens.tap("老李水暖店");
        // On the shop page, 收藏 collects the shop, and its label then reads 取消收藏.
        MallScreens.tap("收藏");
        assertTrue(Screens.describe(), Screens.describe().contains("取消收藏"));
        assertEquals(shop.get("id"), Accounts.server().findOne("sellerCollects", "targetId", shop.get("id")).get("targetId"));
        // 举报 opens a popup, so its description field and confirm button are found on
        // Screens.popup(), not on the activity.
        MallScreens.tap("举报");
        ((EditText) Screens.popup().findViewById(R.id.tv_desc)).setText("卖假货");
        Screens.popup().findViewById(R.id.tv_confirm).performClick();
        Screens.settle();
        assertEquals("卖假货", Accounts.server().findOne("sellerReports", "sellerId", shop.get("id")).s("content"));
        // The goods page shows the price with a ￥ prefix, exactly as the price string was seeded.
        MallScreens.tap("PPR水管");
        assertTrue(Screens.describe(), Screens.describe().contains("￥12.5"));
        // This 收藏 is on the goods page, so exactly one goodsCollects row must point at the goods.
        MallScreens.tap("收藏");
        assertEquals(1, Accounts.server().find("goodsCollects", "targetId", goods.get("id")).size());
    }

    @Test
    public void aCollectedShopIsUncollectedFromMyCollections() {
        Row shop = shop("13818000022", "西城建材店");
        openMall("13818000021");
        // The collect row is seeded after the mall opens but before the collections list is
        // tapped, so the list loads it.
        Accounts.server().table("sellerCollects").add(Row.of("userId", Accounts.server().userByPhone("13818000021").get("id"),
                "targetId", shop.get("id")));
        // Here 收藏 is the mall tab's entry to the user's collections, where the seeded shop is
        // listed.
        MallScreens.tap("收藏");
        assertTrue(Screens.describe(), Screens.describe().contains("西城建材店"));
        MallScreens.tap("取消收藏");
        // Uncollecting asks for confirmation. The row must be gone from both the server and the
        // list.
        Screens.click("确定");
        assertTrue(Accounts.server().find("sellerCollects", "targetId", shop.get("id")).isEmpty());
        assertFalse(Screens.describe(), Screens.describe().contains("西城建材店"));
    }

    @Test
    public void anOwnerTakesHisShopOffTheShelfAndDeletesIt() {
        Row shop = shop("13818000041", "东城灯具店");
        // The seller flag is set on the user row before the login and before the home screen
        // starts.
        Accounts.server().userByPhone("13818000041").put("sellerFlag", 1);
        Accounts.loginAndStore("13818000041", 2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerHomeActivity.class));
        MallScreens.tap("我的");
        MallScreens.tap("申请开店");
        MallScreens.tap("下架");
        Screens.click("确定");
        // Taking the shop off the shelf sets status to 0 on the live row. The row stays and is
        // shown as 已下架.
        assertEquals(0, (int) shop.i("status"));
        assertTrue(Screens.describe(), Screens.describe().contains("已下架"));
        MallScreens.tap("删除");
        Screens.click("确定");
        // Deleting removes the row from the sellers table, not just its status.
        assertTrue(Accounts.server().find("sellers", "id", shop.get("id")).isEmpty());
        assertFalse(Screens.describe(), Screens.describe().contains("东城灯具店"));
    }

    @Test
    public void aSellerApplicationIsSent() {
        Accounts.loginAndStore("13818000051", 2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SellerApplyActivity.class));
        ((EditText) Screens.top().findViewById(R.id.et_phone)).setText("13818000051");
        ((EditText) Screens.top().findViewById(R.id.et_content)).setText("瓷砖");
        Screens.click("提交申请");
        assertEquals("瓷砖", Accounts.server().findOne("sellerApplies", "contactPhone", "13818000051").s("mainBusiness"));
        // A successful submit leaves the apply screen. The ternary makes a failing assert show the
        // activity that is still on top.
        assertEquals(null, Screens.top() instanceof SellerApplyActivity ? Screens.top() : null);
    }

    @Test
    public void aSellerApplicationWithoutContentAsksForTheMainProductsAndWithoutPhoneForTheContact() {
        Accounts.loginAndStore("13982000021", 2);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), SellerApplyActivity.class));
        ((EditText) Screens.top().findViewById(R.id.et_phone)).setText("13982000021");
        // With the phone filled in but no main products, the submit is refused with a prompt.
        Screens.click("提交申请");
        assertTrue(Screens.describe(), Screens.describe().contains("请输入主营产品"));
        ((EditText) Screens.top().findViewById(R.id.et_phone)).setText("");
        ((EditText) Screens.top().findViewById(R.id.et_content)).setText("瓷砖");
        Screens.click("提交申请");
        assertTrue(Screens.describe(), Screens.describe().contains("请输入联系方式"));
        // Neither refused attempt may leave an application row on the server.
        assertTrue(Accounts.server().find("sellerApplies", "contactPhone", "13982000021").isEmpty());
    }
}
