/*
 * Holds the chosen completion photos for one construction order and submits them in two requests.
 * The media list is kept ending in an empty placeholder unless it is full, and the activity reads
 * and edits it directly. On confirm, the files are uploaded first, and the returned URLs are
 * joined with commas. That string is then sent with the order number to mark the order complete,
 * after which the order entity is updated, a WorkerOrderEvent is posted and the screen closes.
 */
package com.dortemex.wadang.ui.worker.photo;

import android.annotation.SuppressLint;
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
import com.dortemex.wadang.data.api.ConstructionWorkerConfirmCompleteApi;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.entity.ConstructionOrderEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.WorkerOrderEvent;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class UploadWorkerPicturePresenter extends BusinessPresenter<UploadWorkerPictureContract.IView> implements UploadWorkerPictureContract.IPresenter {

    /**
     * Cap on chosen photos, used both as the picker limit and to decide whether a placeholder cell
     * is appended.
     */
    private static final int MAX_PIC = 9;
    //预览List
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    private String mOrderNo;
    private ConstructionOrderEntity mOrderEntity;

    @Override
    public void init(Bundle bundle) {
        super.init(bundle);
        // Starts the list with only the placeholder, so the grid first shows one add cell; later,
        // a size of 1 means nothing is chosen.
        mLocalMediaList.add(new LocalMedia());
    }

    @Override
    public void initData(Bundle bundle) {
        mOrderNo = bundle.getString(UploadWorkerPictureActivity.PARAMS_ORDER_NO);
        mOrderEntity = (ConstructionOrderEntity) bundle.getSerializable(UploadWorkerPictureActivity.PARAMS_ORDER_ENTITY);
        // Without an order number nothing can be submitted, so the screen closes at once.
        if (TextUtils.isEmpty(mOrderNo)) {
            mV.finishActivity();
        }
    }

    @Override
    public int getMaxCount() {
        return MAX_PIC;
    }

    @Override
    public List<LocalMedia> getLocalMediaList() {
        return mLocalMediaList;
    }

    @Override
    public ArrayList<LocalMedia> getNoEmptyLocalMediaList() {
        ArrayList<LocalMedia> result = new ArrayList<>();
        // A single entry can only be the placeholder, so no photos are returned.
        if (mLocalMediaList.size() == 1) {
            return result;
        }
        // The trailing placeholder is left out: 3 photos plus the placeholder give 3. A full list
        // of 9 has no placeholder, so all entries are copied.
        if (LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            result.addAll(mLocalMediaList.subList(0, mLocalMediaList.size() - 1));
        } else {
            result.addAll(mLocalMediaList);
        }

        return result;
    }


    @Override
    public void deletePic(int position) {
        // After a removal the last entry is a photo only if the list was full, so the placeholder
        // is restored: 9 photos become 8 plus an add cell.
        mLocalMediaList.remove(position);
        //如果当前最后一个不是空数据,那么就new一个数据进来
        if (!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            mLocalMediaList.add(new LocalMedia());
        }
        mV.notifyAdapter();
    }

    @Override
    public void commitPicture() {
        // Size 1 means only the placeholder is present, so nothing is uploaded.
        if(mLocalMediaList.size() ==1 ){
            T.show("请选择上传的服务图片");
            return;
        }
        uploadPic();

    }

    @SuppressLint("CheckResult")
    private void uploadPic() {
        // The loading state stays up through both requests; it is hidden here on upload failure,
        // or otherwise in commitOrderPic's callbacks.
        mV.showLoading();
        List<File> fileList = new ArrayList<>();
        for(LocalMedia localMedia: getNoEmptyLocalMediaList()){
            fileList.add( new File(localMedia.getAvailablePath()));
        }
        ApiExecutor.of(new FilesUploadApi(fileList).build(),
                mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericListResp<UploadFileEntity> resp) throws Exception {
                        if (resp.isSuccess() && resp.getData() != null) {
                            // URLs are joined in response order with a comma after each, and the
                            // substring then drops the last comma, so a and b give "a,b".
                            StringBuilder stringBuilder = new StringBuilder();
                            for(UploadFileEntity uploadFileEntity: resp.getData()){
                                stringBuilder.append(uploadFileEntity.url);
                                stringBuilder.append(",");
                            }
                            commitOrderPic(stringBuilder.substring(0,stringBuilder.length()-1));
                        }else {
                            mV.hideLoading();
                            T.show(resp.getMessage());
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

    @SuppressLint("CheckResult")
    private void commitOrderPic(String s) {
        ApiExecutor.of(new ConstructionWorkerConfirmCompleteApi(mOrderNo, s).build()).subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> resp) throws Exception {
                mV.hideLoading();
                if (resp.isSuccess()) {
                    T.show( "添加成功");
                    // The same comma-joined string is stored on the order entity passed in through
                    // the bundle, and the event carries the order number to its subscribers.
                    mOrderEntity.completeImg =s;
                    EventBus.getDefault().post(new WorkerOrderEvent(mOrderNo));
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
}
