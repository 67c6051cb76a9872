/*
 * Pairs the user's post-list presenter with its view. The presenter owns the post list and runs
 * each action by list index, while the view redraws rows and stops the refresh animations.
 */
package com.dortemex.wadang.ui.post.my;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.PostEntity;

import java.util.List;

public interface PostMyContract {

    interface IPresenter extends IBusinessPresenter {
        /**
         * 获取实体类
         */
        List<PostEntity> getPostEntities();

        /**
         * 请求列表
         *
         * @param showLoading
         * @param refresh
         */
        void requestList(boolean showLoading, boolean refresh);

        /**
         * 操作上下架
         *
         * @param index  索引
         * @param status 状态 0下架 1上架
         */
        void operateShelve(int index, int status);

        /**
         * Withdraws the pending review of the post at this index.
         */
        void cancelApply(int index);

        /**
         * Deletes the post at this index.
         */
        void deletePost(int index);
    }

    interface IView extends IBusinessMvpView {
        void finishLoad();

        /**
         * index is the data position, without header rows.
         */
        void notifyAdapterByPosition(int index);

        void notifyAdapter();
    }
}
