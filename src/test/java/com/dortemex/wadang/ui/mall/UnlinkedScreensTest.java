/*
 * Tests of mall screens that are started directly: the goods search and tender publishing are
 * started by intent, and the goods list fragment is hosted in a bare AppCompatActivity. Goods are
 * seeded with addGoods under seller ids that no seller row is created for here. Each test drives
 * the screen and then checks the rendered text or the rows the server stored.
 */
package com.dortemex.wadang.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.event.TenderAddressEvent;
import com.dortemex.wadang.ui.mall.goods.list.GoodsListFragment;
import com.dortemex.wadang.ui.mall.goods.search.GoodsQueryActivity;
import com.dortemex.wadang.ui.mall.tender.add.TenderAddActivity;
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

/** Mall screens that nothing in the app starts (goods list and search, tender), started directly. */
@RunWith(AppTestRunner.class)
public class UnlinkedScreensTest {

    @Test
    public void theGoodsSearchListsTheGoodsWhoseNameHasTheKeyword() {
        Accounts.loginAndStore("13818000071", 2);
        // Only one of the two goods names contains the keyword, so the list must show one and hide
        // the other.
        Accounts.server().addGoods(870001, 0, "镀锌钢管", "30", "");
        Accounts.server().addGoods(870001, 0, "防水涂料", "80", "");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), GoodsQueryActivity.class));
        ((EditText) Screens.top().findViewById(R.id.et_keyword)).setText("钢管");
        // The search runs on the icon click. settle waits for its reply before the screen is
        // described.
        Screens.top().findViewById(R.id.iv_search).performClick();
        Screens.settle();
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("镀锌钢管"));
        assertFalse(screen, screen.contains("防水涂料"));
    }

    @Test
    public void aTenderIsPublishedWithItsPhoto() throws Exception {
        Accounts.loginAndStore("13818000081", 2);
        // Screens.start returns the started activity, which the reflective result call below
        // needs.
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), TenderAddActivity.class));
        File image = File.createTempFile("tender", ".jpg");
        Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        LocalMedia media = new LocalMedia();
        media.setPath(image.getPath());
        media.setMimeType("image/jpeg");
        media.setWidth(1);
        media.setHeight(1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // The picked image is delivered as in ShopAddTest.pick, through onActivityResult with
        // CHOOSE_REQUEST.
        Method result = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
        result.setAccessible(true);
        result.invoke(screen, PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The address is posted as the picker's event after the screen has started, so its
        // subscriber is registered.
        EventBus.getDefault().post(new TenderAddressEvent(39.91, 116.41, "朝阳区建国路1号"));
        ((EditText) screen.findViewById(R.id.et_phone)).setText("13818000081");
        ((EditText) screen.findViewById(R.id.et_desc)).setText("求购瓷砖");
        Screens.click("发布");
        // The tender is found by its contact phone, which only this test uses.
        Row tender = Accounts.server().findOne("tenders", "contactPhone", "13818000081");
        assertEquals("朝阳区建国路1号", tender.s("address"));
        // The test picks no category, yet the stored tender must still have one, along with image
        // URLs.
        assertTrue(tender.s("imageUrls") != null && tender.s("categoryId") != null);
    }

    @Test
    public void theGoodsListShowsAllGoodsThenThoseOfTheTappedCategory() {
        Accounts.loginAndStore("13950000021", 2);
        Row tools = Accounts.server().table("mallCategories").get(2);
        // One goods item goes in category 0 and one in category 2. The numbered names match no
        // other seeded goods.
        Accounts.server().addGoods(870002, Accounts.server().table("mallCategories").get(0).i("id"), "水泥1395002", "20", "");
        Accounts.server().addGoods(870002, tools.i("id"), "电钻1395002", "199", "");
        AppCompatActivity host = (AppCompatActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), AppCompatActivity.class));
        // commitNow attaches the fragment at once. settle then lets its first load finish.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, GoodsListFragment.newInstance()).commitNow();
        Screens.settle();
        assertTrue(Screens.describe(), Screens.describe().contains("水泥1395002") && Screens.describe().contains("电钻1395002"));
        // Tapping the category name filters the list to that category's goods.
        MallScreens.tap(tools.s("name"));
        assertTrue(Screens.describe(), Screens.describe().contains("电钻1395002") && !Screens.describe().contains("水泥1395002"));
    }
}
