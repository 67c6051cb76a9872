/*
 * Runs the worker certification screens against the server: a user is logged in and stored with
 * Accounts.loginAndStore, and photos are uploaded by calling the screen's presenter directly. Name
 * and ID number are typed, the address arrives as a UserAddressSelectEvent on the default
 * EventBus, and a job is chosen from a list. The tests then check the server's user row, the info
 * page built from that row, or the toast that names each missing piece in order.
 */
package com.dortemex.wadang.ui.user.certification;

import static com.dortemex.wadang.ui.user.UserTesting.clickItem;
import static com.dortemex.wadang.ui.user.UserTesting.image;
import static com.dortemex.wadang.ui.user.UserTesting.presenter;
import static com.dortemex.wadang.ui.user.UserTesting.tap;
import static com.dortemex.wadang.ui.user.UserTesting.toast;
import static com.dortemex.wadang.ui.user.UserTesting.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.R;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.event.UserAddressSelectEvent;
import com.dortemex.wadang.ui.user.certification.info.CertificationInfoActivity;
import com.dortemex.wadang.ui.worker.home.WorkerHomeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import stubs.server.Row;

@RunWith(AppTestRunner.class)
public class CertificationActivityTest {

    @Test
    public void photosNameIdAndAddressCertifyTheWorker() {
        String phone = "13813000091";
        Accounts.loginAndStore(phone, 2);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class));
        CertificationPresenter presenter = presenter(screen);
        // The face and front uploads are settled together. Each upload label becomes part of the
        // stored file name checked at the end.
        presenter.uploadPic(image("face"), CertificationPresenter.PIC_TYPE_ICON);
        presenter.uploadPic(image("front"), CertificationPresenter.PIC_TYPE_ID_CARD_POSITIVE);
        Screens.settle();
        presenter.uploadPic(image("back"), CertificationPresenter.PIC_TYPE_ID_CARD_NEGATIVE);
        Screens.settle();
        type(screen, R.id.et_name, "李四");
        type(screen, R.id.et_idcard, "110101199001011234");
        UserAddressSelectEvent address = new UserAddressSelectEvent();
        address.province = "北京市";
        address.city = "北京市";
        address.country = "东城区";
        address.address = "东华门街道";
        address.latitude = 39.9;
        address.longitude = 116.4;
        // The address is posted straight to the default EventBus instead of going through a picker
        // screen.
        EventBus.getDefault().post(address);
        // rl_job opens a job list, clickItem picks 木工, and 确定 confirms the choice.
        tap(screen, R.id.rl_job);
        clickItem("木工");
        Screens.click("确定");
        tap(screen, R.id.tv_confirm);

        Row user = Accounts.server().userByPhone(phone);
        // A full submit must land on the worker home screen and set userReal to 1 on the server.
        assertEquals(Screens.describe(), WorkerHomeActivity.class, Screens.top().getClass());
        assertEquals(1, (int) user.i("userReal"));
        assertEquals("李四", user.s("userName"));
        assertEquals("110101199001011234", user.s("cardNumber"));
        assertEquals("东华门街道", user.s("address"));
        assertTrue(user.s("cardUp").contains("front") && user.s("cardDown").contains("back"));
        Object carpenter = Accounts.server().findOne("jobs", "jobName", "木工").get("id");
        // jobIds is compared as a list string, and the replace drops a trailing .0, so a stored
        // 7.0 matches the job id 7.
        assertEquals("[" + carpenter + "]", String.valueOf(user.get("jobIds")).replace(".0", ""));
    }

    @Test
    public void theInfoPageShowsTheCertifiedNameAndNumber() {
        String phone = "13813000092";
        Accounts.loginAndStore(phone, 2);
        // The name and number are set on the server row before the info screen starts, so the
        // screen shows them.
        Accounts.server().userByPhone(phone).with("userName", "王五").with("cardNumber", "110101198001015678");
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), CertificationInfoActivity.class));
        String screen = Screens.describe();
        assertTrue(screen, screen.contains("姓名：王五") && screen.contains("身份证号：110101198001015678"));
    }

    @Test
    public void eachMissingPieceIsNamedInTurnAndNothingIsSent() {
        String phone = "13813000093";
        Accounts.loginAndStore(phone, 2);
        Activity screen = Screens.start(new Intent(RuntimeEnvironment.getApplication(), CertificationActivity.class));
        CertificationPresenter presenter = presenter(screen);
        tap(screen, R.id.tv_confirm);
        assertEquals("请上传用户头像", toast());
        presenter.uploadPic(image("face"), CertificationPresenter.PIC_TYPE_ICON);
        Screens.settle();
        tap(screen, R.id.tv_confirm);
        assertEquals("请上传身份证正面照片", toast());
        presenter.uploadPic(image("front"), CertificationPresenter.PIC_TYPE_ID_CARD_POSITIVE);
        Screens.settle();
        tap(screen, R.id.tv_confirm);
        assertEquals("请上传身份证反面照片", toast());
        presenter.uploadPic(image("back"), CertificationPresenter.PIC_TYPE_ID_CARD_NEGATIVE);
        Screens.settle();
        tap(screen, R.id.tv_confirm);
        assertEquals("请输入姓名", toast());
        type(screen, R.id.et_name, "赵六");
        tap(screen, R.id.tv_confirm);
        assertEquals("请输入身份证号", toast());
        type(screen, R.id.et_idcard, "110101199001011234");
        tap(screen, R.id.tv_confirm);
        assertEquals("请选择住处", toast());
        // userReal still reads 4 rather than the 1 set by a completed certification, so none of
        // the rejected confirms reached the server.
        assertEquals(4, (int) Accounts.server().userByPhone(phone).i("userReal"));
    }
}
