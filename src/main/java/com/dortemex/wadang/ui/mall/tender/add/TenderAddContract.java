/*
 * Declares the calls in each direction between the tender form screen and its presenter. The
 * presenter owns the category list, the chosen category and the picture list, which includes the
 * placeholder, and the view only shows what the presenter reports back.
 */
package com.dortemex.wadang.ui.mall.tender.add;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.MallCategoryEntity;

import java.util.ArrayList;
import java.util.List;

public interface TenderAddContract {

    interface IPresenter extends IBusinessPresenter {

        void onSubmit(String phone, String desc);

        List<MallCategoryEntity> getCategoryEntities();

        void setCategorySelect(MallCategoryEntity mallCategoryEntity);

        List<LocalMedia> getLocalMediaList();

        int getMaxCount();

        /**
         * Returns the pictures without the placeholder entry; the view uses it to preselect
         * pictures in the gallery and to preview them.
         */
        ArrayList<LocalMedia> getNoEmptyLocalMediaList();

        /**
         * Takes the grid position that the view passes from the delete icon.
         */
        void deletePic(int position);
    }

    interface IView extends IBusinessMvpView {
        void finishActivity();
        void notifyAdapter();
        void showContent(MallCategoryEntity mallCategoryEntity);
        void setAddress(String address);
        BaseCoreActivity getCoreActivity();
    }
}
