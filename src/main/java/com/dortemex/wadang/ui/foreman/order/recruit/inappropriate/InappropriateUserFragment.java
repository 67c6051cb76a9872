/*
 * Shows the unsuitable workers for an order in a list and opens a worker's profile when their
 * avatar is tapped. The rows come from the presenter's list, and the presenter calls back through
 * notifyAdapter when an event refills it. initView must run before initListener, because the
 * listener is attached to the adapter that initView creates.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.inappropriate;

import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.databinding.FragmentInappropriateUserBinding;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;

import java.io.Serializable;
import java.util.List;

/**
 * @describe 不合适的工人
 */

public class InappropriateUserFragment extends BusinessMvpFragment<InappropriateUserPresenter, FragmentInappropriateUserBinding> implements InappropriateUserContract.IView {

    public static final String PARAMS_ENTITIES = "entities";//params

    private InappropriateUserAdapter mAdapter;

    /**
     * get instance
     */
    public static InappropriateUserFragment newInstance(List<GrabUserEntity> entities) {
        InappropriateUserFragment fragment = new InappropriateUserFragment();
        Bundle bundle = new Bundle();
        // The cast throws ClassCastException unless the caller passes a list that implements
        // Serializable, such as an ArrayList.
        bundle.putSerializable(PARAMS_ENTITIES, (Serializable) entities);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_inappropriate_user;
    }

    @Override
    protected void initView() {
        // The adapter is built over the presenter's own list object, which the presenter refills
        // in place, so a later notify is enough to show new rows.
        mAdapter = new InappropriateUserAdapter(mPresenter.getInappropriateUserEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Only the avatar is registered, so it is the only child view that reaches the click
        // handler below.
        mAdapter.addChildClickViewIds(R.id.iv_icon);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.iv_icon) {
                    Bundle bundle = new Bundle();
                    // The position indexes the same presenter list the adapter shows, and workerId
                    // is turned into a string because the profile screen takes the id as a string
                    // extra.
                    bundle.putString("userId", mPresenter.getInappropriateUserEntities().get(position).workerId + "");
                    ActivityUtils.startActivity(bundle, WorkerInfoActivity.class);
                }
            }
        });
    }

    @Override
    public void notifyAdapter() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyAdapterByPosition() {
        // Like notifyAdapter, this redraws every row rather than a single position.
        mAdapter.notifyDataSetChanged();
    }
}
