/*
 * Manages the picture list and submission for a feedback form: the view binds to a mutable list of
 * LocalMedia that always keeps a blank placeholder entry at its end when fewer than MAX_PIC
 * pictures are chosen. On commit, real pictures are uploaded first, their returned URLs are joined
 * into one comma-separated string, and that string is sent with the text feedback. Without
 * pictures the feedback is sent directly with a null image string.
 */
package com.dortemex.wadang.ui.feedback;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.api.SubmitFeedBackApi;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AddFeedbackPresenter extends BusinessPresenter<AddFeedbackContract.IView> implements AddFeedbackContract.IPresenter {
    private static final int MAX_PIC = 9;
    /**
     * Shared with the view through getLocalMediaList, so the adapter and this presenter see the
     * same entries, including the trailing blank one.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();

    @Override
    public void initData(Bundle bundle) {

    }

    @Override
    public void init(Bundle initSate) {
        super.init(initSate);
        // Seeds the blank placeholder entry, so the list starts with one entry and no real
        // picture.
        mLocalMediaList.add(new LocalMedia());
    }

    @Override
    public List<LocalMedia> getLocalMediaList() {
        return mLocalMediaList;
    }

    @Override
    public ArrayList<LocalMedia> getNoEmptyLocalMediaList() {
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        // A single entry is taken to be only the placeholder, so no pictures are returned.
        if (mLocalMediaList.size() == 1) {
            return localMediaList;
        }

        // Drops the trailing placeholder when present: [a, b, blank] gives [a, b], while nine real
        // pictures with no blank entry are all returned.
        if (!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            localMediaList.addAll(mLocalMediaList);
        } else {
            localMediaList.addAll(mLocalMediaList.subList(0, mLocalMediaList.size() - 1));
        }

        return localMediaList;
    }

    @Override
    public int getMaxCount() {
        return MAX_PIC;
    }

    @Override
    public void deletePic(int position) {
        mLocalMediaList.remove(position);
        // Restores the placeholder after a removal: with nine pictures and no blank entry,
        // deleting one leaves eight, so a blank entry is appended again.
        if (!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            mLocalMediaList.add(new LocalMedia());
        }

        mV.notifyAdapter();
    }

    @Override
    public void commitFeedBack(String content) {
        // Loading is hidden on each failure path here, or otherwise by submitFeedBack once the
        // final request ends.
        mV.showLoading();
        ArrayList<LocalMedia> localMediaList = getNoEmptyLocalMediaList();
        if (CollectionUtils.isEmpty(localMediaList)) {
            submitFeedBack(content, null);
        } else {
            // Each picture is uploaded from the path given by getAvailablePath.
            List<File> files = new ArrayList<>();
            for (LocalMedia localMedia : localMediaList) {
                files.add(new File(localMedia.getAvailablePath()));
            }

            ApiExecutor.of(new FilesUploadApi(files).build(), mV.bindUntilDestroy())
                    .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                        @Override
                        public void accept(GenericListResp<UploadFileEntity> uploadFileEntityGenericListResp) throws Exception {
                            if(uploadFileEntityGenericListResp.isSuccess() && uploadFileEntityGenericListResp.getData() != null) {
                                StringBuilder splitStrBuilder = new StringBuilder();
                                for(UploadFileEntity entity : uploadFileEntityGenericListResp.getData()) {
                                    splitStrBuilder.append(entity.url);
                                    splitStrBuilder.append(",");
                                }

                                // Trims the trailing separator: URLs u1 and u2 build "u1,u2," and
                                // are sent as "u1,u2".
                                submitFeedBack(content, splitStrBuilder.substring(0, splitStrBuilder.length() - 1));
                            } else {
                                mV.hideLoading();
                                T.show(uploadFileEntityGenericListResp.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            mV.hideLoading();
                            LogUtils.w(throwable.getMessage());
                            T.show(R.string.request_error_tip);
                        }
                    });
        }
    }

    /**
     * Sends the text with the joined image URLs, or null when there are no pictures; on success
     * the screen is closed, and on a failed response the server message is shown and logged.
     */
    private void submitFeedBack(String content, String imageStr) {
        ApiExecutor.of(new SubmitFeedBackApi(content, imageStr).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                        mV.hideLoading();
                        if (objectGenericResp.isSuccess()) {
                            T.show("反馈成功");
                            mV.finishActivity();
                        } else {
                            ToastUtils.showLong(objectGenericResp.getMessage());
                            LogUtils.w(objectGenericResp.getMessage());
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
}
