/*
 * Contract for the paged record list: the presenter owns the list and fetches pages, and the view
 * ends the refresh indicators and redraws.
 */
package com.dortemex.wadang.ui.user.wdc.record;

import com.dortemex.wadang.base.IBusinessMvpView;
import com.dortemex.wadang.base.IBusinessPresenter;
import com.dortemex.wadang.data.entity.UserWdcRecordEntity;

import java.util.List;

public interface WdcRecordContract {
	interface IView extends IBusinessMvpView {
		void finishLoad();

		void notifyAdapter();
	}

	interface IPresenter extends IBusinessPresenter {
		List<UserWdcRecordEntity> getRecordEntities();

		/**
		 * init restarts from page 1; otherwise the next page is fetched.
		 */
		void requestList(boolean showLoading, boolean init);
	}
}
