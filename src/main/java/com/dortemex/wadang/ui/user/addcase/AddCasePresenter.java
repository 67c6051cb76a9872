/*
 * Holds the chosen pictures and submits a new case in two requests: the files are uploaded first,
 * and the returned URLs, joined with commas, are then sent with the name and time. The list it
 * exposes is the one the view's grid draws. That list ends with an empty LocalMedia as the add
 * tile whenever fewer than MAX_PIC pictures are held. The loading indicator shown before the
 * upload stays up until the second request finishes or either request fails.
 */
package com.dortemex.wadang.ui.user.addcase;

import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.AddUserCaseApi;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.AddUserCaseSuccessEvent;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCasePresenter extends BusinessPresenter<AddCaseContract.IView> implements AddCaseContract.IPresenter {

    private static final int MAX_PIC = 9;

    /**
     * init seeds this with one placeholder; with a cap of 9, a size of 1 means only the
     * placeholder is present.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);

        mLocalMediaList.add(new LocalMedia());
    }

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public List<LocalMedia> getLocalMediaList() {
        return mLocalMediaList;
    }

    @Override
    public ArrayList<LocalMedia> getNoEmptyLocalMediaList() {
        // Returns a new list on each call, so callers can pass it to the gallery or preview while
        // the list the grid draws stays unchanged.
        ArrayList<LocalMedia> localMediaArrayList = new ArrayList<>();
        if(mLocalMediaList.size() == 1) {
            return localMediaArrayList;
        }

        // Drop the trailing tile if present: 3 pictures plus the tile yield 3 items, and 9
        // pictures with no tile are all copied.
        if(LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            localMediaArrayList.addAll(mLocalMediaList.subList(0, mLocalMediaList.size() - 1));
        } else {
            localMediaArrayList.addAll(mLocalMediaList);
        }

        return localMediaArrayList;
    }

    @Override
    public void deletePic(int position) {
        // Removing a picture keeps the tile last if there was one; from a full list of 9 pictures,
        // removal leaves 8 with a picture last, so a new tile is appended to give 9 entries again.
        mLocalMediaList.remove(position);
        if(!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            mLocalMediaList.add(new LocalMedia());
        }
        mV.notifyAdapter();
    }

    @Override
    public void commitInfo(String caseName, String time) {

        // Checks run in order and stop at the first failure with a toast: name, then time, then at
        // least one picture.
        if(TextUtils.isEmpty(caseName)) {
            T.show("请输入案例名称");
            return;
        }

        if(TextUtils.isEmpty(time)) {
            T.show("请选择时间");
            return;
        }

        // Size 1 means only the placeholder remains, so nothing has been chosen.
        if(mLocalMediaList.size() == 1) {
            T.show("请选择上传的案例图片");
            return;
        }


        List<File> fileList = new ArrayList<>();
        File file;
        // The placeholder is excluded, giving one file per chosen picture, built from each
        // picture's available path.
        for (LocalMedia localMedia : getNoEmptyLocalMediaList()) {
            file = new File(localMedia.getAvailablePath());
            fileList.add(file);
        }

        mV.showLoading();
        // The upload is tied to the view's lifetime; on success the loading indicator stays up,
        // because commitOrderPic hides it.
        ApiExecutor.of(new FilesUploadApi(fileList).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericListResp<UploadFileEntity> resp) throws Exception {

                        if(resp.isSuccess() && resp.getData() != null) {
                            // For URLs u1 and u2 this builds "u1,u2,", and dropping the last
                            // character gives "u1,u2".
                            StringBuilder picSb = new StringBuilder();
                            for (UploadFileEntity fileEntity : resp.getData()) {
                                picSb.append(fileEntity.url).append(",");
                            }
                            commitOrderPic(caseName, time ,picSb.substring(0, picSb.length() - 1));
                        } else {
                            // The upload was rejected or returned no data: end the flow here with
                            // the server's message.
                            mV.hideLoading();
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parsing errors end the flow with the generic request-error
                        // toast.
                        mV.hideLoading();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });



    }

    private void commitOrderPic(String  caseName, String  time ,String pics) {

        // Sends the name, the time and the joined URLs; every outcome below hides the loading
        // indicator.
        ApiExecutor.of(new AddUserCaseApi(caseName, time , pics).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {

                        mV.hideLoading();
                        if(resp.isSuccess()) {
                            T.show("添加成功");
                            // The success event is posted before this screen closes, so any
                            // subscriber learns of the new case.
                            EventBus.getDefault().post(new AddUserCaseSuccessEvent());
                            mV.finishActivity();
                        } else {

                            ToastUtils.showLong(resp.getMessage());
                            LogUtils.w(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                        mV.hideLoading();
                    }
                });
    }

    @Override
    public int getMaxCount() {
        // The same cap limits the gallery selection and decides whether the add tile is kept.
        return MAX_PIC;
    }
}
