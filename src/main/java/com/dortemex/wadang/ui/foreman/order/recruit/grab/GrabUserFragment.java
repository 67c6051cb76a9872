/*
 * Shows the workers who grabbed a recruit order and turns taps on row controls into navigation or
 * presenter calls. The adapter is built over the presenter's own list object, so when the
 * presenter refills that list, the view only needs to call notifyAdapter. Click positions index
 * that same list. The black button casts the host to ForemanOrderDetailActivity to get the order
 * entity, so the fragment must be hosted there.
 */
package com.dortemex.wadang.ui.foreman.order.recruit.grab;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.GrabUserEntity;
import com.dortemex.wadang.databinding.FragmentGrabUserBinding;
import com.dortemex.wadang.ui.foreman.order.construction.create.ConstructionOrderCreateActivity;
import com.dortemex.wadang.ui.foreman.order.construction.detail.ForemanConstructionOrderDetailActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.detail.ForemanOrderDetailActivity;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;

import java.io.Serializable;
import java.util.List;

public class GrabUserFragment extends BusinessMvpFragment<GrabUserPresenter, FragmentGrabUserBinding> implements GrabUserContract.IView {
    private GrabUserAdapter mAdapter;
    /**
     * newInstance stores the list under this key; the list must really be Serializable, because it
     * is cast before being put.
     */
    public static final String PARAMS_ENTITIES = "entities";

    public static GrabUserFragment newInstance(List<GrabUserEntity> grabUserEntities) {
        GrabUserFragment fragment = new GrabUserFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAMS_ENTITIES, (Serializable) grabUserEntities);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView() {
        // Passes the presenter's list object itself, so mPresenter must exist before initView, and
        // later clear/addAll updates appear after a notify.
        mAdapter = new GrabUserAdapter(mPresenter.getGrabUserEntities());
        mDataBinding.rcyList.setAdapter(mAdapter);
    }

    @Override
    protected void initListener() {
        // Only the views registered here trigger onItemChildClick.
        mAdapter.addChildClickViewIds(R.id.tv_black_btn, R.id.tv_gray_btn, R.id.ll_construction_detail, R.id.iv_icon, R.id.ll_message, R.id.ll_call_up);
        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                GrabUserEntity entity = mPresenter.getGrabUserEntities().get(position);
                // grabStatus 1 is the "invite to work" button. Any other status reaching here is
                // the supplementary button from the adapter, which opens the same screen with
                // addAdminFlag 1.
                if (view.getId() == R.id.tv_black_btn) {
                    if (1 == entity.grabStatus) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderEntity", ((ForemanOrderDetailActivity) getActivity()).getOrderEntity());
                        bundle.putSerializable("grabEntity", (Serializable) mPresenter.getGrabUserEntities().get(position));
                        ActivityUtils.startActivity(bundle, ConstructionOrderCreateActivity.class);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("orderEntity", ((ForemanOrderDetailActivity) getActivity()).getOrderEntity());
                        bundle.putSerializable("grabEntity", (Serializable) mPresenter.getGrabUserEntities().get(position));
                        bundle.putInt("addAdminFlag", 1);
                        ActivityUtils.startActivity(bundle, ConstructionOrderCreateActivity.class);
                    }
                } else if (view.getId() == R.id.tv_gray_btn) {
                    // Asks for confirmation first; inappropriateUser runs only on "confirm", and
                    // the popup is destroyed when dismissed.
                    new XPopup.Builder(getUIContext())
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "确定该工人不合适吗？"
                                    , "取消", "确定",
                                    new OnConfirmListener() {
                                        @Override
                                        public void onConfirm() {
                                            mPresenter.inappropriateUser(position);
                                        }
                                    }, null, false)
                            .show();
                } else if (view.getId() == R.id.ll_construction_detail) {
                    // Opens the construction order linked to this grab through its
                    // constructionOrderNo.
                    Intent intent = new Intent(getActivity(), ForemanConstructionOrderDetailActivity.class);
                    intent.putExtra("orderNo", mPresenter.getGrabUserEntities().get(position).constructionOrderNo);
                    startActivity(intent);
                } else if (view.getId() == R.id.iv_icon) {
                    Bundle bundle = new Bundle();
                    // workerId is sent as a string, with source 2, to the worker profile screen.
                    bundle.putString("userId", mPresenter.getGrabUserEntities().get(position).workerId + "");
                    bundle.putInt("source", 2);
                    ActivityUtils.startActivity(bundle, WorkerInfoActivity.class);
                } else if (view.getId() == R.id.ll_call_up) {
                    // Hands the worker's phone number to the system dialer.
                    PhoneUtils.dial(mPresenter.getGrabUserEntities().get(position).userPhone);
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
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_grab_user;
    }
}
