/*
 * Declares the view and presenter roles for the post content editor: the view refreshes the grid,
 * fills the text, closes and exposes its activity, while the presenter owns the tile list and the
 * lists derived from it that the view reads for previews and picker limits.
 */
package com.dortemex.wadang.ui.post.edit.content;

import com.luck.picture.lib.entity.LocalMedia;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.PostEditImageEntity;
import com.dortemex.wadang.data.entity.PostImageEntity;

import java.util.ArrayList;
import java.util.List;

public interface PostContentEditContract {

    interface IView extends IBusinessMvpView {
        BaseCoreActivity getCoreActivity();
        void notifyAdapter();
        void finishActivity();
        void showContent(String content);
    }

    interface IPresenter extends IBusinessPresenter {
        /**
         * The live list that the adapter also displays.
         */
        List<PostEditImageEntity> getImageEntities();
        ArrayList<LocalMedia> getUrlImageMedias() ;
        ArrayList<LocalMedia> getLocalMediaList();
        /**
         * The server images, taken from the list in order.
         */
        List<PostImageEntity> getUrlImages();
        /**
         * Upper bound on tiles holding an image.
         */
        int getMaxCount();
        void deletePic(int pos);
        void onSubmit(String content);
    }
}
