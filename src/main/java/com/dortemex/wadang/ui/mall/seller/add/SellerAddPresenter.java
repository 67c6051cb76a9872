/*
 * Backs the seller registration form. On start it loads mall categories and keeps an image grid
 * list with a blank trailing slot for adding more. It also records the store photo, the license
 * photo, the category and an address delivered over EventBus. Submitting first validates all of
 * these, then uploads every image in one request and maps the returned URLs back by position. It
 * then posts a SellerAddEntity built from the form and the stored state. The loading indicator
 * stays up across both requests and is hidden only when the second returns or either fails.
 */
package com.dortemex.wadang.ui.mall.seller.add;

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
import com.dortemex.wadang.data.api.SellerAddApi;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.data.entity.SellerAddEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.SellerAddAddressEvent;
import com.dortemex.wadang.utils.LocalMediaUtils;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SellerAddPresenter extends BusinessPresenter<SellerAddContract.IView> implements SellerAddContract.IPresenter {

    /**
     * Filled by requestCategoryList; the view reads this same list instance through
     * getCategoryEntities, so it is cleared and refilled in place rather than replaced.
     */
    private List<MallCategoryEntity> mCategoryEntities = new ArrayList<>();

    /**
     * Interior pictures for the grid; a blank LocalMedia is kept at the end as the add slot, which
     * getNoEmptyLocalMediaList strips before use.
     */
    private List<LocalMedia> mLocalMediaList = new ArrayList<>();
    private MallCategoryEntity mSelectCategoryEntity;

    private LocalMedia mStoreMedia;
    private LocalMedia mLicenseMedia;
    /**
     * Null until the first SellerAddAddressEvent arrives; checkInput blocks submission while it is
     * unset.
     */
    private SellerAddAddressEvent mAddressEvent;
    /**
     * Upper bound reported to the view for the interior picture picker.
     */
    private static final int MAX_PIC = 9;

    /**
     * Opts into EventBus subscription, which onAddressSelectCallBack depends on to receive the
     * picked address.
     */
    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void initData(Bundle args) {
        requestCategoryList();
        // Seeds the grid with one blank entry so the add slot is shown before any picture is
        // chosen.
        mLocalMediaList.add(new LocalMedia());
    }

    @Override
    public List<MallCategoryEntity> getCategoryEntities() {
        return mCategoryEntities;
    }

    @Override
    public void setCategorySelect(MallCategoryEntity mallCategoryEntity) {
        mSelectCategoryEntity = mallCategoryEntity;
    }

    /**
     * Stores and returns the same media, so the caller can use the result directly.
     */
    @Override
    public LocalMedia setStoreImage(LocalMedia localMedia) {
        mStoreMedia = localMedia;
        return mStoreMedia;
    }

    @Override
    public LocalMedia setBusinessLicenseImage(LocalMedia localMedia) {
        mLicenseMedia = localMedia;
        return mLicenseMedia;
    }

    @Override
    public List<LocalMedia> getLocalMediaList() {
        return mLocalMediaList;
    }

    @Override
    public ArrayList<LocalMedia> getNoEmptyLocalMediaList() {
        ArrayList<LocalMedia> localMediaList = new ArrayList<>();
        // A single entry is treated as the blank slot alone, so nothing is returned.
        if(mLocalMediaList.size() == 1){
            return localMediaList;
        }
        // If the last entry is the blank slot, copy everything before it; e.g. [a, b, blank] gives
        // [a, b], while a grid of 9 real pictures with no slot is copied whole.
        if(LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size()-1))){
            localMediaList.addAll(mLocalMediaList.subList(0,mLocalMediaList.size()-1));
        }else{
            localMediaList.addAll(mLocalMediaList);
        }
        return localMediaList;
    }

    @Override
    public void deletePic(int pos){
        mLocalMediaList.remove(pos);
        // After removal, restore the blank add slot if the grid no longer ends with one; e.g. 9
        // real pictures with no slot, delete one, leaves 8 plus a new blank.
        if(!LocalMediaUtils.isEmptyEntity(mLocalMediaList.get(mLocalMediaList.size()-1))) {
            mLocalMediaList.add(new LocalMedia());
        }
        mV.notifyAdapter();
    }

    @Override
    public int getMaxCount() {
        return MAX_PIC;
    }

    private void requestCategoryList() {
        mV.showLoading();
        ApiExecutor.of(new MallCategoryListApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<MallCategoryEntity>>() {
                    @Override
                    public void accept(GenericListResp<MallCategoryEntity> listResp) throws Exception {
                        mV.hideLoading();
                        if (listResp.isSuccess()) {
                            mCategoryEntities.clear();
                            if (CollectionUtils.isNotEmpty(listResp.getData())) {
                                mCategoryEntities.addAll(listResp.getData());
                                // The first category becomes the default selection and is marked
                                // selected for the view; an empty result leaves the list cleared
                                // and the previous selection unchanged.
                                mCategoryEntities.get(0).selected = true;
                                mSelectCategoryEntity = mCategoryEntities.get(0);
                                mV.showCategory(mSelectCategoryEntity);
                            }
                        } else {
                            // A failed response leaves the category list and selection as they
                            // were.
                            T.show(listResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }


    @Override
    public void onSubmit(String name, String userPhone,
                         String businessContent) {
        if(!checkInput(name, userPhone, businessContent)){
            return;
        }
        mV.showLoading();
        // Files are ordered store photo, license photo, then interior pictures, because the upload
        // response is read back by that same position; e.g. 3 interior pictures give 5 files.
        ArrayList<LocalMedia> localMediaList = getNoEmptyLocalMediaList();
        localMediaList.add(0, mLicenseMedia);
        localMediaList.add(0, mStoreMedia);
        List<File> files = new ArrayList<>();
        for (LocalMedia localMedia : localMediaList) {
            files.add(new File(localMedia.getAvailablePath()));
        }
        ApiExecutor.of(new FilesUploadApi(files).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                    @Override
                    public void accept(GenericListResp<UploadFileEntity> resp) throws Exception {
                        if (resp.isSuccess() && resp.getData() != null) {
                            List<String> pictures = new ArrayList<>();
                            String iconUrl = null;
                            String businessLicensePicture = null;
                            // Maps returned URLs by index: 0 is the store icon, 1 the license, and
                            // 2 onward the interior pictures in grid order.
                            for (int i = 0; i < resp.getData().size(); i++) {
                                if(i == 0){
                                    iconUrl = resp.getData().get(i).url;
                                }else if(i == 1){
                                    businessLicensePicture = resp.getData().get(i).url;
                                }else{
                                    pictures.add(resp.getData().get(i).url);
                                }
                            }
                            // Loading is left shown here; submitAdd hides it when its own request
                            // finishes.
                            submitAdd(name, userPhone, businessContent, iconUrl, businessLicensePicture, pictures);
                        } else {
                            mV.hideLoading();
                            T.show(resp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        mV.hideLoading();
                        LogUtils.w(e.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });

    }

    private void submitAdd(String name, String userPhone, String businessContent,
                           String iconUrl, String businessLicensePicture, List<String> pictures) {
        // Joins the interior URLs with commas, e.g. [u1, u2, u3] becomes "u1,u2,u3"; an empty list
        // yields an empty string.
        String picturesString = "";
        if (CollectionUtils.isNotEmpty(pictures)) {
            for (int i = 0; i < pictures.size(); i++) {
                if (i == 0) {
                    picturesString = pictures.get(0);
                } else {
                    picturesString += "," + pictures.get(i);
                }
            }
        }
        SellerAddEntity sellerAddEntity = new SellerAddEntity();
        sellerAddEntity.name = name;
        sellerAddEntity.icon = iconUrl;
        sellerAddEntity.businessLicensePicture = businessLicensePicture;
        // Concatenating with "" turns the category and coordinate values into strings for the
        // entity.
        sellerAddEntity.categoryId = mSelectCategoryEntity.id + "";
        sellerAddEntity.categoryName = mSelectCategoryEntity.name + "";
        sellerAddEntity.contactPhone = userPhone;
        sellerAddEntity.province = mAddressEvent.province;
        sellerAddEntity.city = mAddressEvent.city;
        sellerAddEntity.county = mAddressEvent.county;
        sellerAddEntity.latitude = mAddressEvent.latitude + "";
        sellerAddEntity.longitude = mAddressEvent.longitude + "";
        sellerAddEntity.address = mAddressEvent.address;
        sellerAddEntity.provinceCode = mAddressEvent.provinceCode;
        sellerAddEntity.cityCode = mAddressEvent.cityCode;
        sellerAddEntity.countyCode = mAddressEvent.countyCode;
        sellerAddEntity.pictureUrls = picturesString;
        sellerAddEntity.mainBusiness = businessContent;
        // Success shows a confirmation toast and closes the screen; a failed response keeps the
        // screen open, with the message shown and logged.
        ApiExecutor.of(new SellerAddApi(sellerAddEntity).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> resp) throws Exception {
                        mV.hideLoading();
                        if(resp.isSuccess()){
                            T.show("提交成功,请耐心等待管理员核实");
                            mV.finishActivity();
                        }else{
                            ToastUtils.showLong(resp.getMessage());
                            LogUtils.w(resp.getMessage());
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
     * Checks the form in a fixed order and stops at the first missing item, showing a short toast
     * for it; no state is changed.
     */
    private boolean checkInput(String name, String phone, String businessContent){
        if(ObjectUtils.isEmpty(mStoreMedia)){
            ToastUtils.showShort("请上传店面图片");
            return false;
        }
        if(ObjectUtils.isEmpty(mLicenseMedia)){
            ToastUtils.showShort("请上传营业执照");
            return false;
        }
        if(StringUtils.isEmpty(name)){
            ToastUtils.showShort("请输入门店名称");
            return false;
        }

        if(StringUtils.isEmpty(phone)){
            ToastUtils.showShort("请输入联系方式");
            return false;
        }

        if(ObjectUtils.isEmpty(mSelectCategoryEntity)){
            ToastUtils.showShort("请选择类目");
            return false;
        }

        if(ObjectUtils.isEmpty(mAddressEvent)){
            ToastUtils.showShort("请选择地址");
            return false;
        }

        if(StringUtils.isEmpty(businessContent)){
            ToastUtils.showShort("请输入主营内容");
            return false;
        }

        // Requires at least one real interior picture; the blank add slot alone does not count.
        if(CollectionUtils.isEmpty(getNoEmptyLocalMediaList())){
            ToastUtils.showShort("请选择店内图片");
            return false;
        }

        return true;
    }

    /**
     * Receives the address picked elsewhere, keeps the whole event for submitAdd and shows its
     * address text in the view.
     */
    @Subscribe
    public void onAddressSelectCallBack(SellerAddAddressEvent addressEvent) {
        mAddressEvent = addressEvent;
        mV.setAddress(mAddressEvent.address);
    }
}
