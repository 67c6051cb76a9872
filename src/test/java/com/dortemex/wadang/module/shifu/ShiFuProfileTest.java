/*
 * Drives the worker's profile screen against the test server and checks that each edit lands
 * there. The first test follows one session through the cases list, the add-case screen, a
 * certificate from the gallery, an address from the map and log out. Results from other screens
 * are fed straight into onActivityResult, or into the gallery's result listener, and then
 * Screens.settle() runs the requests. The profile() helper opens a fresh screen each time, so a
 * second call shows what the server stored.
 */
package com.dortemex.wadang.module.shifu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.module.OldApi;
import com.dortemex.wadang.ui.user.login.LoginActivity;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stubs.server.Row;

/** The old worker's own profile (cases, certificates, address, log out, avatar, job). */
@RunWith(AppTestRunner.class)
public class ShiFuProfileTest {

    @Test
    public void theWorkerKeepsCasesCertificatesAndAddressThenLogsOut() throws Exception {
        // The returned id keys every server lookup below; the seeded case row uses it as userId,
        // so it appears on the profile when the screen loads.
        int me = OldApi.login("13811210001", 2);
        Accounts.server().table("userCases").add(Row.of("id", 991210001, "userId", me, "caseName", "旧案例", "caseTime", "2025-01-01", "caseImg", ""));
        ShiGeRenZiLiaoActivity screen = (ShiGeRenZiLiaoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ShiGeRenZiLiaoActivity.class));
        // Passing Screens.describe() as the message makes a failure print the whole screen text.
        assertTrue(Screens.describe(), Screens.describe().contains("13811210001") && Screens.describe().contains("旧案例"));

        // a case added on its own screen
        screen.findViewById(R.id.ll_xinzenganli).performClick();
        // Settling after the click returns the newly started add-case screen, so its fields can be
        // set directly.
        XinZengAnLiActivity add = (XinZengAnLiActivity) Screens.settle();
        add.etAnliming.setText("新案例");
        ((TextView) add.findViewById(R.id.tv_time)).setText("2026-01-02");
        add.findViewById(R.id.tv_baocun).performClick();
        Screens.settle();
        // Saving must both finish the add screen and store the row with the date typed into
        // tv_time.
        assertTrue(add.isFinishing());
        assertEquals("2026-01-02", Accounts.server().findOne("userCases", "caseName", "新案例").s("caseTime"));

        // the old case deleted from the list
        screen.reclvAnli.getLayoutManager().findViewByPosition(0).findViewById(R.id.tv_delete).performClick();
        Screens.settle();
        assertEquals(null, Accounts.server().findOne("userCases", "id", 991210001));

        // a certificate picked in the gallery, and an address picked on the map
        File img = File.createTempFile("prove", ".jpg");
        // The temp file only needs some bytes on disk, because the gallery result carries its
        // path, real path and size.
        Files.write(img.toPath(), new byte[]{1, 2, 3});
        LocalMedia media = LocalMedia.generateLocalMedia(img.getPath(), "image/jpeg");
        media.setRealPath(img.getPath());
        media.setWidth(1);
        media.setHeight(1);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // Request code 188 with a one-item picked list is what the screen reads as a certificate
        // pick; a non-empty userProve shows the upload was stored.
        screen.onActivityResult(188, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        Screens.settle();
        assertTrue(Accounts.server().user(me).s("userProve"), Accounts.server().user(me).s("userProve").length() > 0);
        // The map result is one comma-separated string, and the server keeps its first field as
        // address and its third as longitude, here "建国路1号" and "116.4".
        screen.onActivityResult(123, Activity.RESULT_OK, new Intent().putExtra("address", "建国路1号,39.9,116.4,北京市,北京市,朝阳区,x"));
        Screens.settle();
        assertEquals("建国路1号", Accounts.server().user(me).s("address"));
        assertEquals("116.4", Accounts.server().user(me).s("longitude"));

        screen.findViewById(R.id.tv_right).performClick();
        assertTrue(Screens.settle() instanceof LoginActivity);
        // Logging out resets the stored user id to -1 as well as opening the login screen.
        assertEquals(-1, SPUtils.getInstance().getInt("userid"));
    }

    /**
     * Each call starts a new instance, so its contents come from a fresh load from the server.
     */
    private static ShiGeRenZiLiaoActivity profile() {
        return (ShiGeRenZiLiaoActivity) Screens.start(new Intent(RuntimeEnvironment.getApplication(), ShiGeRenZiLiaoActivity.class));
    }

    @Test
    public void thePickedPhotoBecomesTheWorkersAvatar() throws Exception {
        int me = OldApi.login("13970000101", 2);
        // The avatar click must come first, because it installs the result listener that the test
        // calls below.
        profile().findViewById(R.id.rl_touxiang).performClick();
        File img = File.createTempFile("head", ".jpg");
        Files.write(img.toPath(), new byte[]{4, 5, 6});
        LocalMedia media = LocalMedia.generateLocalMedia(img.getPath(), "image/jpeg");
        media.setRealPath(img.getPath());
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        // the gallery hands its pick to the listener the screen gave it
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(picked);
        Screens.settle();

        String head = Accounts.server().user(me).s("userHeadImg");
        // userHeadImg names the uploaded file, and that file's bytes must be the three written at
        // the top of the test.
        assertArrayEquals(head, new byte[]{4, 5, 6}, Accounts.server().file(head).bytes);
    }

    @Test
    public void theChosenJobAndSkillAreKept() {
        int me = OldApi.login("13970000102", 2);
        Row job = Accounts.server().findOne("jobs", "jobName", "泥瓦工");
        Row skill = (Row) ((List<?>) job.get("homeSkills")).get(0);
        // The extra joins four fields with '#': job id, job name, skill id and skill name, for
        // example "<id>#泥瓦工#<skillId>#<skillName>".
        profile().onActivityResult(456, Activity.RESULT_OK, new Intent().putExtra("gongzhong",
                job.s("id") + "#" + job.s("jobName") + "#" + skill.s("id") + "#" + skill.s("skillName")));
        Screens.settle();

        // A second profile screen reloads from the server, so the names it shows prove that the
        // choice was saved and not only displayed.
        profile();
        assertTrue(Screens.describe(), Screens.describe().contains(job.s("jobName")) && Screens.describe().contains(skill.s("skillName")));
    }
}
