/*
 * Shows the introduce layout and opens an invite dialog when the invite row is tapped. The invite
 * code is read from the host WdcHomeActivity at tap time, so this fragment needs that activity as
 * its host.
 */
package com.dortemex.wadang.ui.user.wdc.introduce;

import android.text.TextUtils;
import android.view.View;

import com.lxj.xpopup.XPopup;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentWdcIntroduceBinding;
import com.dortemex.wadang.dialog.InviteUserDialog;
import com.dortemex.wadang.ui.user.wdc.home.WdcHomeActivity;

public class WdcIntroduceFragment extends BusinessMvpFragment<WdcIntroducePresenter, FragmentWdcIntroduceBinding> implements WdcIntroduceContract.IView {

	public static WdcIntroduceFragment newInstance() {
		return new WdcIntroduceFragment();
	}

	@Override
	protected int getContentViewId() {
		return R.layout.fragment_wdc_introduce;
	}

	@Override
	protected void initView() {

	}

	@Override
	protected void initListener() {
		mDataBinding.llInvite.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The cast is unchecked: hosting this fragment in any other activity throws
				// ClassCastException on the first tap.
				WdcHomeActivity homeActivity = (WdcHomeActivity) getActivity();
				// With no invite code loaded yet, the tap does nothing.
				if(TextUtils.isEmpty(homeActivity.getInviteCode())){
					return;
				}
				// Each tap builds a new dialog, and isDestroyOnDismiss(true) has XPopup destroy it
				// when it is dismissed.
				InviteUserDialog dialog = new InviteUserDialog(getUIContext(),
						homeActivity.getInviteCode());
				new XPopup.Builder(getActivity())
						.isDestroyOnDismiss(true)
						.hasStatusBar(false)
						.asCustom(dialog)
						.show();
			}
		});
	}
}
