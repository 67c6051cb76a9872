/*
 * Defines the two sides of a seller registration form. The presenter loads categories, holds the
 * chosen store, license and interior images and the picked category, and validates and submits the
 * form. It drives the view through address, category, refresh and finish callbacks.
 */
package com.dortemex.wadang.ui.mall.seller.add;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import java.util.ArrayList;
import java.util.List;

public interface SellerAddContract {
    interface IView extends IBusinessMvpView{

        void setAddress(String address);

        void showCategory(MallCategoryEntity mallCategoryEntity);

        void finishActivity();

        void notifyAdapter();

        BaseCoreActivity getCoreActivity();

    }

    interface IPresenter extends IBusinessPresenter {
        List<MallCategoryEntity> getCategoryEntities();

        void setCategorySelect(MallCategoryEntity mallCategoryEntity);

        void onSubmit(String name, String userPhone, String content);

        LocalMedia setStoreImage(LocalMedia localMedia);

        LocalMedia setBusinessLicenseImage(LocalMedia localMedia);

        List<LocalMedia> getLocalMediaList();

        /**
         * Returns a fresh list of only the picked interior images, without the blank trailing add
         * slot.
         */
        ArrayList<LocalMedia> getNoEmptyLocalMediaList();

        void deletePic(int position);

        int getMaxCount();
    }
}
