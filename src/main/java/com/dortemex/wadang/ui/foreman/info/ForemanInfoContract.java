/*
 * Defines the MVP contract between the foreman info screen and its presenter. The view side only
 * renders what it is given, and the presenter side owns the user entity and order list and runs
 * the network calls.
 */
package com.dortemex.wadang.ui.foreman.info;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.PublishOrderCountEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.data.entity.UserEntity;

import java.util.List;

public interface ForemanInfoContract {
	interface IView extends IBusinessMvpView {
		void setUserView(UserEntity entity);

		void setReportShow(boolean isShow);

		void showOrderCount(PublishOrderCountEntity entity);

		void finishLoad();

		void notifyAdapterByPosition(int position);

		void notifyAdapter();

		void setBlackBtnShow(boolean isShow);

		void setBlackBtnText(String text);
	}

	interface IPresenter extends IBusinessPresenter {
		void reportUser(String reason);

		/**
		 * Returns the list the adapter displays, so implementations must keep one instance and
		 * change it in place.
		 */
		List<RecruitOrderEntity> getOrderEntities();

		/**
		 * isRefresh restarts from page 1; otherwise the next page is appended.
		 */
		void requestList(boolean showLoading, boolean isRefresh);

		void blackAdd();

		void blackRemove();

		/**
		 * May be null until user info has loaded.
		 */
		UserEntity getUserEntity();
	}
}
