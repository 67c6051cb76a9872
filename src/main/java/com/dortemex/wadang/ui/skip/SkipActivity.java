/*
 * Hosts SkipPresenter as a screen with no view setup of its own; it exposes itself to the
 * presenter for starting pages and closing itself.
 */
package com.dortemex.wadang.ui.skip;

import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivitySkipBinding;

public class SkipActivity extends BusinessMvpActivity<SkipPresenter, ActivitySkipBinding> implements SkipContract.IView {
    @Override
    protected int getContentViewId() {
        return R.layout.activity_skip;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }

    /**
     * The presenter uses this as the Context for its Intents and calls startActivity on it.
     */
    @Override
    public BaseCoreActivity getCoreActivity() {
        return this;
    }


    @Override
    public void finishActivity() {
        finish();
    }
}
