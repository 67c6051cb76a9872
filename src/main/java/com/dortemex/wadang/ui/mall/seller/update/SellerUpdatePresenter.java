/*
 * Drives an edit screen for an existing seller: it loads the seller's details and the category
 * list at the same time, holds the chosen category, avatar, license image and shop photos, and on
 * submit uploads local files before posting the update. The two load callbacks can finish in
 * either order, so each one checks whether the other's data is already in and then marks the
 * matching category. Shop photos share one list where type 0 is an uploaded URL, type 1 a local
 * picture and type 2 the trailing add-picture slot. Submitting validates input, uploads avatar,
 * license and local photos in one batch, maps the returned URLs back by that order, and sends the
 * joined result. The chosen address arrives through an event-bus handler.
 */
package com.dortemex.wadang.ui.mall.seller.update;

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
import com.dortemex.wadang.data.api.MallSellerDetailApi;
import com.dortemex.wadang.data.api.SellerUpdateApi;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.data.entity.SellerAddEntity;
import com.dortemex.wadang.data.entity.SellerEditImageEntity;
import com.dortemex.wadang.data.entity.SellerEntity;
import com.dortemex.wadang.data.entity.UploadFileEntity;
import com.dortemex.wadang.event.SellerAddAddressEvent;
import com.dortemex.wadang.utils.T;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class SellerUpdatePresenter extends BusinessPresenter<SellerUpdateContract.IView> implements SellerUpdateContract.IPresenter {

    /**
     * Caps the photo list; requestDetail only appends the add slot while the list holds fewer
     * entries than this.
     */
    private static final int MAX_PIC = 9;//最大图片数量
    private List<MallCategoryEntity> mCategoryEntities = new ArrayList<>();
    //选择的类目
    private MallCategoryEntity mSelectCategoryEntity;
    /**
     * Read from the bundle key "id" with 0 as default, and sent back as the id of the update.
     */
    private Integer mSellerId;

    /**
     * Set only by a successful detail response; requestCategoryList tests it to know whether
     * details have already arrived.
     */
    private SellerEntity mSellerEntity;
    /**
     * Stays null until an address event is received; submitUpdate copies address fields only when
     * it is set.
     */
    private SellerAddAddressEvent mAddressEvent;
    private LocalMedia mStoreMedia;//头像
    private LocalMedia mLicenseMedia;//营业执照

    /**
     * The same instance is handed to the view through getImageEntities, so changes here and in the
     * adapter are shared.
     */
    private List<SellerEditImageEntity> mSellerEditImageEntities = new ArrayList<>();


    @Override
    protected boolean needEventBusSubscribe() {
        return true;
    }

    @Override
    public void initData(Bundle bundle) {
        // Both requests start without waiting for each other, so either callback may run first.
        mSellerId = bundle.getInt("id", 0);
        requestDetail();
        requestCategoryList();
    }

    @Override
    public List<MallCategoryEntity> getCategoryEntities() {
        return mCategoryEntities;
    }

    @Override
    public void setCategorySelect(MallCategoryEntity categoryEntity) {
        mSelectCategoryEntity = categoryEntity;
    }


    @Override
    public LocalMedia setStoreImage(LocalMedia localMedia) {
        mStoreMedia = localMedia;
        return mStoreMedia;
    }

    @Override
    public LocalMedia setBusinessLicenseImage(LocalMedia localMedia) {
        mLicenseMedia = localMedia;
        return  localMedia;
    }

    /**
     * Keeps only type 0 entries, in list order.
     */
    @Override
    public List<String> getUrlImages() {//获取已上传的图片,即url类型的
        List<String> list = new ArrayList<>();
        for (SellerEditImageEntity imageEntity : mSellerEditImageEntities) {
            if (imageEntity.type == 0){
                list.add(imageEntity.url);
            }
        }
        return list;
    }

    /**
     * Wraps each uploaded URL in a LocalMedia that carries only a path.
     */
    @Override
    public ArrayList<LocalMedia> getUrlImageMedias() {//获取已上传的图片
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (String imgUrl : getUrlImages()) {
            LocalMedia media = new LocalMedia();
            media.setPath(imgUrl);
            list.add(media);
        }
        return list;
    }

    @Override
    public List<SellerEditImageEntity> getImageEntities() {
        return mSellerEditImageEntities;
    }

    /**
     * Returns type 1 media in list order; onSubmit relies on this order matching the order that
     * getNoEmptyImage yields them.
     */
    @Override
    public ArrayList<LocalMedia> getLocalMediaList() {
        ArrayList<LocalMedia> list = new ArrayList<>();
        for (SellerEditImageEntity imageEntity : mSellerEditImageEntities) {
            if (imageEntity.type == 1){
                list.add(imageEntity.localMedia);
            }
        }
        return list;
    }


    @Override
    public int getMaxCount() {
        return MAX_PIC;
    }

    @Override
    public void deletePic(int position) {
        // After removal a placeholder is appended if the tail is not one, e.g. nine photos with no
        // add slot become eight photos plus an add slot.
        mSellerEditImageEntities.remove(position);
        //如果最后一张不是添加类型的,就添加一张
        if (mSellerEditImageEntities.get(mSellerEditImageEntities.size() - 1).type != 2){
            mSellerEditImageEntities.add(new SellerEditImageEntity(null, null, 2));
        }
        mV.notifyAdapter();
    }

    private void requestDetail(){
        mV.showLoading();
        ApiExecutor.of(new MallSellerDetailApi(mSellerId, null, null).build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericResp<SellerEntity>>() {
                    @Override
                    public void accept(GenericResp<SellerEntity> sellerEntityGenericResp) throws Exception {
                        mV.hideLoading();
                        if (sellerEntityGenericResp.isSuccess()) {
                            mSellerEntity = sellerEntityGenericResp.getBody();
                            // Covers the case where categories arrived first; ids are compared as
                            // strings, so id 12 matches categoryId "12".
                            if (CollectionUtils.isNotEmpty(mCategoryEntities)) {
                                for (MallCategoryEntity categoryEntity : mCategoryEntities) {
                                    if (String.valueOf(categoryEntity.id).equals(mSellerEntity.categoryId)){
                                        categoryEntity.selected = true;
                                        mSelectCategoryEntity = categoryEntity;
                                        mV.showCategory(mSelectCategoryEntity);
                                        break;
                                    }
                                }
                            }
                            mV.showDetail(mSellerEntity);

                            //一定要先加载好,再添加添加图片的
                            mSellerEditImageEntities.clear();
                            //获取所有图片url
                            if (!StringUtils.isEmpty(mSellerEntity.pictureUrls)) {
                                // A value such as "a.jpg,b.jpg" yields two type 0 entries.
                                String[] imgList = mSellerEntity.pictureUrls.split(",");
                                if (imgList != null && imgList.length > 0) {
                                    for (String imgUrl : imgList) {
                                        mSellerEditImageEntities.add(new SellerEditImageEntity(imgUrl, null, 0));//添加已上传的url
                                    }
                                }
                            }
                            // With nine URLs no add slot is appended, so the user cannot pick
                            // more.
                            if (mSellerEditImageEntities.size() < MAX_PIC){
                                mSellerEditImageEntities.add(new SellerEditImageEntity(null, null, 2));//添到后面
                            }
                            mV.notifyAdapter();
                        }else{
                            T.show(sellerEntityGenericResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The failure path also hides the loading shown in requestDetail.
                        mV.hideLoading();
                        throwable.printStackTrace();
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }


    private void requestCategoryList(){
        // No loading indicator is shown for this request.
        ApiExecutor.of(new MallCategoryListApi().build(), mV.bindUntilDestroy())
                .subscribe(new Consumer<GenericListResp<MallCategoryEntity>>() {
                    @Override
                    public void accept(GenericListResp<MallCategoryEntity> categoryEntityGenericListResp) throws Exception {
                        if (categoryEntityGenericListResp.isSuccess()) {
                            // Cleared on any success, so an empty response leaves no categories.
                            mCategoryEntities.clear();
                            if (CollectionUtils.isNotEmpty(categoryEntityGenericListResp.getData())) {
                                mCategoryEntities.addAll(categoryEntityGenericListResp.getData());
                                // Covers the case where details arrived first; the same string
                                // comparison as in requestDetail picks the category.
                                if (!ObjectUtils.isEmpty(mSellerEntity)) {
                                    for (MallCategoryEntity categoryEntity : mCategoryEntities) {
                                        if (String.valueOf(categoryEntity.id).equals(mSellerEntity.categoryId)){
                                            categoryEntity.selected = true;
                                            mSelectCategoryEntity = categoryEntity;
                                            mV.showCategory(mSelectCategoryEntity);
                                            break;
                                        }
                                    }
                                }
                            }
                        }else{
                            T.show(categoryEntityGenericListResp.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.w(throwable.getMessage());
                        T.show(R.string.request_error_tip);
                    }
                });
    }

    @Override
    public void onSubmit(String name, String phone, String mainBiz) {
        // Nothing is shown or uploaded when a field is missing; checkInput has already shown the
        // toast.
        if (!checkInput(name, phone, mainBiz)) {
            return;
        }

        mV.showLoading();
        // A fresh list is built, so inserting the avatar and license below does not touch the
        // stored entities.
        ArrayList<LocalMedia> medias = getLocalMediaList();
        if (mLicenseMedia != null)
            medias.add(0, mLicenseMedia);//加到最前面去
        if (mStoreMedia != null)
            medias.add(0, mStoreMedia);//加到最前面去

        // With nothing local to upload, avatar and license go out as null and the photo list is
        // null.
        if (CollectionUtils.isEmpty(medias)){
            submitUpdate(name, phone, mainBiz, null, null, null);
        }else{
            List<File> files = new ArrayList<>();
            for (LocalMedia media : medias) {
                files.add(new File(media.getAvailablePath()));
            }
            ApiExecutor.of(new FilesUploadApi(files).build(), mV.bindUntilDestroy())
                    .subscribe(new Consumer<GenericListResp<UploadFileEntity>>() {
                        @Override
                        public void accept(GenericListResp<UploadFileEntity> uploadFileEntityGenericResp) throws Exception {
                            // A failed or empty upload response stops here and hides the loading.
                            if (uploadFileEntityGenericResp.isSuccess() && uploadFileEntityGenericResp.getData() != null){
                                List<String> uploadImages = new ArrayList<>();
                                List<String> onlineImages = new ArrayList<>();
                                //依次为头像,营业执照,后面的都是图片链接
                                int index = 0;
                                String avatarPicture = null;
                                String businessLicensePicture = null;
                                // index walks the results in the same order the files were added:
                                // avatar if set, then license if set.
                                if (mStoreMedia != null){
                                    avatarPicture = uploadFileEntityGenericResp.getData().get(index).url;
                                    index++;
                                }

                                if (mLicenseMedia != null){
                                    businessLicensePicture = uploadFileEntityGenericResp.getData().get(index).url;
                                    index++;
                                }


                                // Whatever is left after the avatar and license are the local
                                // photos, in the order getLocalMediaList returned them.
                                if (uploadFileEntityGenericResp.getData().size() > index){
                                    for (int i = index; i < uploadFileEntityGenericResp.getData().size(); i++) {
                                        uploadImages.add(uploadFileEntityGenericResp.getData().get(i).url);
                                    }
                                }

                                // index is reused as a cursor into uploadImages.
                                index = 0;
                                // Rebuilds the photo list in on-screen order, e.g. entries [URL A,
                                // local p1, URL B, local p2] with uploads [U1, U2] give [A, U1, B,
                                // U2].
                                for (SellerEditImageEntity imageEntity : getNoEmptyImage()) {
                                    if (imageEntity.type == 0){//已经上传的图片
                                        onlineImages.add(imageEntity.url);
                                    }else if (imageEntity.type == 1){
                                        // If fewer URLs came back than local photos, the extra
                                        // local entries are left out.
                                        if (index < uploadImages.size()) {//防错
                                            onlineImages.add(uploadImages.get(index));
                                            index++;//上传的图片才加1
                                        }
                                    }


                                }

                                submitUpdate(name, phone, mainBiz, avatarPicture, businessLicensePicture, onlineImages);
                            }else{
                                mV.hideLoading();
                                T.show(uploadFileEntityGenericResp.getMessage());
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Upload errors end the flow here without calling submitUpdate.
                            mV.hideLoading();
                            LogUtils.w(throwable.getMessage());
                            T.show(R.string.request_error_tip);
                        }
                    });

        }


    }

    /**
     * Builds the update body and sends it; called either straight from onSubmit or after the
     * upload succeeds, with loading already shown.
     */
    private void submitUpdate(String name, String phone, String mainBiz, String avatarPicture, String businessLicensePicture, List<String> pictureUrls) {
        // Joins the list with commas, e.g. [A, U1] becomes "A,U1"; an empty or null list leaves
        // imgs empty, which becomes a null pictureUrls below.
        String imgs = "";
        if (CollectionUtils.isNotEmpty(pictureUrls)){
            for (int i = 0; i < pictureUrls.size(); i++) {
                if (i == 0){
                    imgs = pictureUrls.get(0);
                }else{
                    imgs += "," + pictureUrls.get(i);
                }
            }
        }

        SellerAddEntity addEntity = new SellerAddEntity();
        addEntity.id = mSellerId;
        addEntity.name = name;
        addEntity.icon = avatarPicture;
        addEntity.businessLicensePicture = businessLicensePicture;
        // checkInput has already ensured a category is selected; the concatenation turns a null
        // name into the text "null".
        addEntity.categoryId = mSelectCategoryEntity.id + "";
        addEntity.categoryName = mSelectCategoryEntity.name + "";
        addEntity.contactPhone = phone;
        addEntity.pictureUrls = StringUtils.isEmpty(imgs) ? null : imgs;

        // Without an address event the address fields are left unset on the body.
        if (mAddressEvent != null) {
            addEntity.province = mAddressEvent.province;
            addEntity.city = mAddressEvent.city;
            addEntity.county = mAddressEvent.county;
            // Coordinates are turned into strings by concatenation.
            addEntity.latitude = mAddressEvent.latitude + "";
            addEntity.longitude = mAddressEvent.longitude + "";
            addEntity.address = mAddressEvent.address;

            addEntity.provinceCode = mAddressEvent.provinceCode;
            addEntity.cityCode = mAddressEvent.cityCode;
            addEntity.countyCode = mAddressEvent.countyCode;
        }

        addEntity.mainBusiness = mainBiz;

        // Unlike the other requests, this one is not bound to the view's lifecycle.
        ApiExecutor.of(new SellerUpdateApi(addEntity).build())
                .subscribe(new Consumer<GenericResp<Object>>() {
                    @Override
                    public void accept(GenericResp<Object> objectGenericResp) throws Exception {
                        // Loading is hidden on both outcomes before the result is shown.
                        mV.hideLoading();
                        if (objectGenericResp.isSuccess()) {
                            T.show("提交成功,请耐心等待管理员核实");
                            // The screen closes only on success; on failure it stays open so the
                            // user can retry.
                            mV.finishActivity();
                        }else{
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


    private boolean checkInput(String name, String phone, String mainBiz) {
        // Checks run in this order and the first failure shows its toast and returns false.
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入门店名称");
            return false;
        }

        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入联系方式");
            return false;
        }

        if (ObjectUtils.isEmpty(mSelectCategoryEntity)) {
            ToastUtils.showShort("请选择类目");
            return false;
        }

        if (StringUtils.isEmpty(mainBiz)) {
            ToastUtils.showShort("请输入主营内容");
            return false;
        }

        // A list holding only the add slot counts as no photos.
        if (CollectionUtils.isEmpty(getNoEmptyImage())){
            ToastUtils.showShort("请选择店内图片");
            return false;
        }

        return true;
    }

    private List<SellerEditImageEntity> getNoEmptyImage() {//获取有效图片，去掉无效的图片
        List<SellerEditImageEntity> imageEntities = new ArrayList<>();
        if (mSellerEditImageEntities.size() == 0){
            return new ArrayList<>();
        }else{
            // Only a trailing type 2 entry is dropped, which matches where the add slot is
            // appended.
            if (mSellerEditImageEntities.get(mSellerEditImageEntities.size() - 1).type == 2){
                imageEntities.addAll(mSellerEditImageEntities.subList(0, mSellerEditImageEntities.size() - 1));//移除最后一张空添加类型的图片
            }else{
                imageEntities.addAll(mSellerEditImageEntities);
            }
            return imageEntities;
        }

    }



    /**
     * Stores the picked address for submitUpdate and shows its text on the view.
     */
    @Subscribe
    public void onAddressSelectCallBack(SellerAddAddressEvent event){
        mAddressEvent = event;
        mV.setAddress(event.address);
    }

}
