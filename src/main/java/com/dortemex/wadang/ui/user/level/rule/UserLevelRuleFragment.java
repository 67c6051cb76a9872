/*
 * Shows the level point rules in a single list whose adapter reads the presenter's rule list
 * directly; there is no refresh or other user input to handle, so initListener stays empty.
 */
package com.dortemex.wadang.ui.user.level.rule;

import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.databinding.FragmentUserLevelBinding;

public class UserLevelRuleFragment extends BusinessMvpFragment<UserLevelRulePresenter, FragmentUserLevelBinding> implements UserLevelRuleContract.IView {

    private UserLevelIntegralDescAdapter mIntegralDescAdapter;

    public static UserLevelRuleFragment newInstance() {
        return new UserLevelRuleFragment();
    }

    @Override
    protected void initView() {
        // Needs mPresenter to be set before initView runs.
        mIntegralDescAdapter = new UserLevelIntegralDescAdapter(mPresenter.getLevelIntegralEntities());
        mDataBinding.rcyDesc.setAdapter(mIntegralDescAdapter);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_user_level;
    }

    @Override
    protected void initListener() {

    }

}
