/*
 * Defines the two sides of the seller edit screen. The view shows data, refreshes the grid and
 * closes itself. The presenter holds the form state: the chosen category, the store and license
 * images, and the grid entries split into uploaded URLs and local picks capped by getMaxCount. It
 * also handles the submit.
 */
package com.dortemex.wadang.ui.mall.seller.update;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.MallCategoryEntity;
import com.dortemex.wadang.data.entity.SellerEditImageEntity;
import com.dortemex.wadang.data.entity.SellerEntity;

import java.util.ArrayList;
import java.util.List;

public interface SellerUpdateContract {

    interface IView extends IBusinessMvpView {

        /**
         * 结束界面
         */
        void finishActivity();

        BaseCoreActivity getCoreActivity();

        void notifyAdapter();

        void showCategory(MallCategoryEntity selectCategory);

        void setAddress(String fullName);

        void showDetail(SellerEntity data);
    }

    interface IPresenter extends IBusinessPresenter {

        void onSubmit(String storeName, String phone, String content);

        void setCategorySelect(MallCategoryEntity selectCategory);

        /**
         * The activity ignores the returned media.
         */
        LocalMedia setBusinessLicenseImage(LocalMedia localMedia);

        LocalMedia setStoreImage(LocalMedia localMedia);

        List<MallCategoryEntity> getCategoryEntities();

        /**
         * Returns the list that the grid adapter renders; the view edits it in place and then
         * refreshes.
         */
        List<SellerEditImageEntity> getImageEntities();

        ArrayList<LocalMedia> getLocalMediaList();

        int getMaxCount();

        ArrayList<LocalMedia> getUrlImageMedias();

        List<String> getUrlImages();

        void deletePic(int position);
    }
}
