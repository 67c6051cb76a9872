/*
 * Shows the fragment_wdc_info layout through the base MVP fragment, with no view setup, listeners
 * or presenter calls of its own.
 */
package com.dortemex.wadang.ui.user.wdc.info;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentWdcInfoBinding;

public class WdcUseInfoFragment extends BusinessMvpFragment<WdcUseInfoPresenter, FragmentWdcInfoBinding> implements WdcUseInfoContract.IView {

	public static WdcUseInfoFragment newInstance() {
		return new WdcUseInfoFragment();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_wdc_info;
	}

	/**
	 * Left empty, so the layout is shown exactly as inflated.
	 */
	@Override
	protected void initView() {

	}

	@Override
	protected void initListener() {

	}
}
