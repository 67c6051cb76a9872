/*
 * Takes a construction order through the invite, the worker's confirm and the foreman's
 * confirmation of the work, then opens the upload screen from the order detail. The photo picker
 * is bypassed by handing the screen a picked photo through onActivityResult. Submitting must then
 * store the photo's bytes on the server and set the order's completion image fields.
 */
package com.dortemex.wadang.ui.worker.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.Accounts;
import com.dortemex.wadang.AppTestRunner;
import com.dortemex.wadang.Screens;
import com.dortemex.wadang.ui.worker.OrdersAccess;
import com.dortemex.wadang.ui.worker.order.detail.WorkerOrderDetailActivity;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

import stubs.server.ServerState;

/** The completion photos a worker uploads for a finished construction order. */
@RunWith(AppTestRunner.class)
public class UploadWorkerPictureActivityTest {

    @Test
    public void thePickedPhotoIsUploadedAndStoredOnTheFinishedOrder() throws Exception {
        String foreman = OrdersAccess.user("13815000601", 1);
        int worker = OrdersAccess.worker("13815000602", 0);
        String order = OrdersAccess.invite(foreman, worker, "北京完工");
        // The worker's confirm and then the foreman's confirmation of the work bring the order to
        // the stage where the detail offers 上传完工图片.
        OrdersAccess.post(UserSpUtils.getToken(), "app/order/construction/workerConfirm", "{\"orderNo\":\"" + order + "\"}");
        OrdersAccess.post(foreman, "app/order/construction/confirmWorkerWorked", "{\"orderNo\":\"" + order + "\"}");
        // Granted in Robolectric's shadow so storage permission checks on the upload path pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens.start(new Intent(RuntimeEnvironment.getApplication(), WorkerOrderDetailActivity.class).putExtra("orderNo", order));
        // Screens.click returns the activity now on top, which must be the upload screen.
        Activity upload = Screens.click("上传完工图片");
        assertEquals(UploadWorkerPictureActivity.class, upload.getClass());

        File photo = File.createTempFile("done", ".jpg");
        // Five bytes opening with the JPEG start marker; the length 5 is checked on the stored
        // file below.
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});
        LocalMedia media = LocalMedia.generateLocalMedia(photo.getPath(), "image/jpeg");
        media.setWidth(10);
        media.setHeight(10);
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        ((UploadWorkerPictureActivity) upload).onActivityResult(PictureConfig.CHOOSE_REQUEST, Activity.RESULT_OK,
                new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked));
        Screens.click("提交");
        assertEquals("添加成功", OrdersAccess.toast());
        // completeImg holds the key under which the server stored the upload; file() finds the
        // upload by that key.
        String stored = Accounts.server().constructionOrder(order).s("completeImg");
        ServerState.StoredFile file = Accounts.server().file(stored);
        assertTrue(stored, file != null && file.bytes.length == 5);
        assertEquals(1, (int) Accounts.server().constructionOrder(order).i("completeImgState"));
    }
}
