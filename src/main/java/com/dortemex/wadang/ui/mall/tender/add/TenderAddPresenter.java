/*
 * Collects a tender request made of a category, an address, a phone number, a description and
 * pictures, and submits it in two network steps: the picked pictures are uploaded first, then the
 * returned URLs are posted with the other fields. On start the category list is fetched and its
 * first entry is preselected. The address arrives later as an EventBus event. The picture list is
 * shared with the view, which reads and changes it and is told to refresh. That list may end with
 * an empty LocalMedia entry, which getNoEmptyLocalMediaList strips before anything is checked or
 * uploaded.
 */
package com.dortemex.wadang.ui.mall.tender.add;

import android.os.Bundle;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.network.http.api.ApiExecutor;
import com.dortemex.core.network.http.api.GenericListResp;
import com.dortemex.core.network.http.api.GenericResp;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessPresenter;
import com.dortemex.wadang.data.api.FilesUploadApi;
import com.dortemex.wadang.data.api.MallCategoryListApi;
import com.dortemex.wadang.data.api.MallTenderAddApi;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.TenderAddressEvent;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class TenderAddPresenter extends BusinessPresenter<TenderAddContract.IView> implements TenderAddContract.IPresenter {
    /**
     * Pictures shown by the view; the same instance is returned by getLocalMediaList, so changes
     * made here and in the view act on one list.
     */
    private List<LocalMedia> mLocalMediaList;
    private List<MallCategoryEntity> mCategoryEntities;
    /**
     * Category to submit; it stays null until the category list loads or the view picks one, and
     * checkInput refuses a submit while it is null.
     */
    private MallCategoryEntity mSelectCategoryEntity;
    /**
     * Last address received by onAddressSelectCallBack; it stays null until one arrives, which
     * checkInput also refuses.
     */
    private TenderAddressEvent mAddressEvent;
    private static final int MAX_PIC = 9; //最大纯图片上传个数


    public TenderAddPresenter() {
        mLocalMediaList = new ArrayList<>();
        mCategoryEntities = new ArrayList<>();
    }

    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        requestCategoryList();
        // The picture list starts with one empty entry, and getNoEmptyLocalMediaList treats a
        // one-entry list as holding no pictures.
        mLocalMediaList.add(new LocalMedia());
    }

    @Override
    public List<MallCategoryEntity> getCategoryEntities() {
        return mCategoryEntities;
    }

    @Override
    public void setCategorySelect(MallCategoryEntity selectEntity) {
        mSelectCategoryEntity = selectEntity;
    }

    @Override
    public List<LocalMedia> getLocalMediaList() {
        return mLocalMediaList;
    }

    @Override
    public ArrayList<LocalMedia> getNoEmptyLocalMediaList() {
        // Copies the list without its trailing empty entry, e.g. [a, b, empty] gives [a, b], while
        // nine pictures with no empty entry are copied whole. A one-entry list returns an empty
        // copy without checking that entry.
        ArrayList<LocalMedia> localMedia = new ArrayList<>();
        if (mLocalMediaList.size() == 1) {
            return localMedia;
        }

        if (LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            localMedia.addAll(mLocalMediaList.subList(0, mLocalMediaList.size() - 1));
        } else {
            localMedia.addAll(mLocalMediaList);
        }

        return localMedia;
    }

    @Override
    public void deletePic(int position) {
        mLocalMediaList.remove(position);
        // After the removal an empty entry is appended if the last entry is a real picture, e.g.
        // removing one of nine pictures that had no empty entry leaves eight plus an empty one.
        if (!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size() - 1))) {
            mLocalMediaList.add(new LocalMedia());
        }
        mV.notifyAdapter();
    }

    /**
     * 请求类别列表
     */
    private void requestCategoryList(){
        mV.showLoading();
        ApiExecutor.of(new MallCategoryListApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<MallCategoryEntity>>() {
                    @Override
                    public void accept(GenericListResp<MallCategoryEntity> listResp) throws Exception {
                        mV.hideLoading();
                        if (listResp.isSuccess()) {
                            // The old categories are cleared only on a successful reply; if the
                            // server returns none, the list stays empty and the current selection
                            // is kept.
                            mCategoryEntities.clear();
                            if (CollectionUtils.isNotEmpty(listResp.getData())) {
                                mCategoryEntities.addAll(listResp.getData());
                                // The first category is marked selected and made the submit
                                // choice, so a submit works without the user picking one.
                                mCategoryEntities.get(0).selected = true;
                                mSelectCategoryEntity = mCategoryEntities.get(0);
                                mV.showContent(mSelectCategoryEntity);
                            }

                        } else {
                            T.show(listResp.getMessage());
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

    /**
     * 提交内容。先上传图片
     */
    @Override
    public void onSubmit(String phone, String desc) {
        if (!checkInput(phone)) {
            return;
        }

        // The loading view stays up across the upload and the following submit; each failure path
        // and the end of the submit request hide it.
        mV.showLoading();
        ArrayList<LocalMedia> noEmptyLocalMedias = getNoEmptyLocalMediaList();
        if (CollectionUtils.isEmpty(noEmptyLocalMedias)) {
            submitAdd(phone,desc,null);
        } else {
            List<File> files = new ArrayList<>();
            for (LocalMedia localMedia : noEmptyLocalMedias) {
                files.add(new File(localMedia.getAvailablePath()));
            }
            ApiExecutor.of(new FilesUploadApi(files).build(), mV.bindUntilDestroy())
                    .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                        @Override
                        public void accept(GenericListResp<UploadFileEntity> listResp) throws Exception {
                            if (listResp.isSuccess()&&listResp.getData()!=null) {
                                List<PostImageEntity> images = new ArrayList<>();
                                for (int i = 0; i < listResp.getData().size(); i++) {
                                    UploadFileEntity fileEntity = listResp.getData().get(i);
                                    // Each returned URL is paired with the width and height of the
                                    // local picture at the same index, so the response order has
                                    // to match the order of the uploaded files.
                                    images.add(new PostImageEntity(fileEntity.url,noEmptyLocalMedias.get(i).getWidth(),noEmptyLocalMedias.get(i).getHeight()));
                                }
                                // Loading is left showing here because submitAdd hides it when its
                                // own request ends.
                                submitAdd(phone,desc,images);
                            } else {
                                mV.hideLoading();
                                T.show(listResp.getMessage());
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
     * 提交
     */
    private void submitAdd(String phone,String desc ,List<PostImageEntity> images){
        // Joins the image URLs with commas, e.g. u1, u2, u3 give "u1,u2,u3"; with null or no
        // images nothing is appended.
        String cover = "";
        if (CollectionUtils.isNotEmpty(images)) {
            for (int i = 0; i < images.size(); i++) {
                if (i==0) {
                    cover = images.get(0).url;
                } else {
                    cover = cover + "," + images.get(i).url;
                }
            }
        }
        LogUtils.eTag("------",mSelectCategoryEntity.id);
        // Coordinates are sent as strings by concatenation. checkInput must have passed first,
        // because the category and address fields are read here without a null check.
        ApiExecutor.of(new MallTenderAddApi(
                mSelectCategoryEntity.id,
                mSelectCategoryEntity.name,
                phone,
                mAddressEvent.latitude + "",
                mAddressEvent.longitude + "",
                mAddressEvent.address,
                desc,
                cover).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
            @Override
            public void accept(GenericResp<Object> baseEntityGenericResp ) throws Exception {
                mV.hideLoading();
                if(baseEntityGenericResp.isSuccess()){
                    T.show("提交成功,请耐心等待管理员核实");
                    LogUtils.eTag("------","cjhemhh");
                    // On success the screen is closed through the view.
                    mV.finishActivity();
                }else {
                    ToastUtils.showLong(baseEntityGenericResp.getMessage());
                    LogUtils.w(baseEntityGenericResp.getMessage());
                }
            }
        }, new Consumer<Throwable>() {

            @Override
            public void accept(Throwable e) throws Exception {
                LogUtils.w(e.getMessage());
                T.show(R.string.request_error_tip);
                mV.hideLoading();
            }
        });
    }


    /**
     * 提交数据检查
     */
    private boolean checkInput(String phone) {
        // Checks run in the order category, address, phone, pictures; the first one that fails
        // shows a short toast and stops the submit, so only one message appears.
        if (ObjectUtils.isEmpty(mSelectCategoryEntity)) {
            ToastUtils.showShort("请选择招标内容");
            return false;
        }
        if (ObjectUtils.isEmpty(mAddressEvent)) {
            ToastUtils.showShort("请选择地址");
            return false;
        }
        if(StringUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入联系方式");
            return false;
        }
        if (CollectionUtils.isEmpty(getNoEmptyLocalMediaList())) {
            ToastUtils.showShort("请选择图片");
            return false;
        }


        return true;
    }

    /**
     * 接收地址
     */
    @Subscribe
    public void onAddressSelectCallBack(TenderAddressEvent addressEvent) {
        // Delivered by the EventBus, which needEventBusSubscribe enables by returning true; the
        // event is kept for submitAdd and its address text is shown in the view.
        mAddressEvent = addressEvent;
        mV.setAddress(mAddressEvent.address);

    }

    @Override
    public int getMaxCount() {
       // Exposes the limit of nine pictures to the view.
       return MAX_PIC;
    }

}
