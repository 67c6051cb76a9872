/*
 * Shows a list of entities in a RecyclerView, with a back button and a transparent status bar with
 * dark icons. The adapter is built over the list the presenter returns, so when the presenter
 * fills that list and calls notifyAdapter, the rows appear without a new list being handed over.
 */
package com.dortemex.wadang.ui.message.exposal;

import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityExposalBinding;

public class ExposalActivity  extends BusinessMvpActivity<ExposalPresenter, ActivityExposalBinding> implements ExposalContract.IView {
    private ExposalAdapter exposalAdapter;
    /**
     * Bundle key under which ExposalPresenter reads the serializable list of entities to show.
     */
    public static final String PARAMS_ENTITIES = "entities";

    @Override
    protected void initView() {
        exposalAdapter = new ExposalAdapter(mPresenter.getExposalEntities());
        mDataBinding.rcyList.setAdapter(exposalAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void notifyAdapter() {
        exposalAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarColor(R.color.core_transparent)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_exposal;
    }
}
