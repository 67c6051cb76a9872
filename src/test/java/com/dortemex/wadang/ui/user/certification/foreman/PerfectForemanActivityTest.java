/*
 * Tests the foreman profile screen. Confirming with only a name typed is refused with the avatar
 * prompt. After an avatar is handed to PerfectForemanPresenter.uploadPic and a second confirm, the
 * foreman main screen must be on top, the server row must hold the name and the uploaded file's
 * URL, and the name must also be stored locally through UserSpUtils.
 */
package com.dortemex.wadang.ui.user.certification.foreman;

import static com.dortemex.wadang.ui.user.UserTesting.image;
import static com.dortemex.wadang.ui.user.UserTesting.presenter;
import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.toast;
import static com.dortemex.wadang.ui.user.UserTesting.type;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.foreman.main.ForemanMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class PerfectForemanActivityTest {

    @Test
    public void theAvatarAndNameAreStoredAndTheForemanHomeOpens() {
        String phone = "13813000021";
        Accounts.loginAndStore(phone, 1);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), PerfectForemanActivity.class));
        type(screen, R.id.et_name, "张工");
        tap(screen, R.id.tv_confirm);
        assertEquals("请上传用户头像", toast());

        ((PerfectForemanPresenter) presenter(screen)).uploadPic(image("avatar"));
        Screens.settle();
        tap(screen, R.id.tv_confirm);

        Row user = Accounts.server().userByPhone(phone);
        assertEquals(Screens.describe(), ForemanMainActivity.class, Screens.top().getClass());
        assertEquals("张工", user.s("userName"));
        // The expected URL is the last entry in the stub server's file list, the upload just made;
        // any other upload in between would change which entry that is.
        assertEquals(Accounts.server().files().get(Accounts.server().files().size() - 1).url, user.s("userHeadImg"));
        assertEquals("张工", UserSpUtils.getUserName());
    }
}
