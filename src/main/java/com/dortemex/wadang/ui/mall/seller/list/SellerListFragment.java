/*
 * Hosts the seller list screen: a horizontal category strip and a vertical seller list inside a
 * pull-to-refresh layout, both drawn from lists the presenter owns. The first full load waits for
 * the lazy-init callback. After that, refresh, a new address or a category tap asks the presenter
 * to reload. Longitude, latitude and address are never stored here; each getter reads them from a
 * parent MallMainFragment when there is one. Tapping the location label checks location
 * permissions before the location picker opens.
 */
package com.dortemex.wadang.ui.mall.seller.list;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.core.mvp.BaseMvpFragment;
import com.dortemex.wadang.R;
import com.dortemex.wadang.databinding.FragmentSellerListBinding;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.ui.mall.main.MallMainFragment;
import com.dortemex.wadang.ui.mall.seller.detail.SellerDetailActivity;
import com.dortemex.wadang.ui.mall.seller.search.SellerQueryActivity;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.util.List;

public class SellerListFragment extends BaseMvpFragment<SellerListPresenter, FragmentSellerListBinding> implements SellerListContract.IView {

    private SellerCategoryAdapter mCategoryAdapter;
    private SellerAdapter mSellerAdapter;
    /**
     * Inflated on the first seller notify and reused after that as the seller list's empty view.
     */
    private View mEmptyView;
    /**
     * Stays false until lazy init runs. Until then, addressSelect only updates the label and loads
     * no data.
     */
    private boolean mIsLazyInit = false;
    public static SellerListFragment newInstance() {
        return new SellerListFragment();
    }


    @Override
    protected int getContentViewId() {
        return R.layout.fragment_seller_list;
    }

    @Override
    protected void initView() {
        // Both adapters are built on the presenter's own list objects. The presenter fills those
        // lists in place with clear and addAll, so a notify call is enough to show new data.
        mCategoryAdapter = new SellerCategoryAdapter(mPresenter.getCategoryEntities());
        mSellerAdapter = new SellerAdapter(mPresenter.getSellerEntities());
        mDataBinding.rcyCategory.setLayoutManager(new LinearLayoutManager(getUIContext(), LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rcySeller.setLayoutManager(new LinearLayoutManager(getUIContext()));
        mDataBinding.rcyCategory.setAdapter(mCategoryAdapter);
        mDataBinding.rcySeller.setAdapter(mSellerAdapter);
    }

    @Override
    protected void initListener() {
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        // Pull-to-refresh reloads the categories and the first seller page together, which also
        // resets the selection to the first category. Load more only fetches the next seller page
        // for the current category and shows no loading dialog.
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.getData();
            }
        });

        mDataBinding.llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActivityUtils.startActivity(SellerQueryActivity.class);
            }
        });
        mCategoryAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The adapter position is the index into the presenter's category list, where
                // index 0 is the all-categories entry built by the presenter.
                mPresenter.setCategorySelect(position);
            }
        });

        mSellerAdapter.setOnItemClickListener(new com.chad.library.adapter.base.listener.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent = new Intent(getActivity(), SellerDetailActivity.class);
                // The position indexes the presenter's seller list directly, because that same
                // list backs the adapter.
                intent.putExtra("id", mPresenter.getSellerEntities().get(position).id);
                startActivity(intent);
            }
        });

        mDataBinding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The picker opens at once only if all three listed location permissions are
                // granted. Otherwise an explanation dialog appears first, and confirming it starts
                // the runtime request for coarse and fine location.
                if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)){
                    PermissionDialogUtils.showPermissionDialog(getActivity(), "定位权限申请说明：便于您选择位置，请您授权", new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            XXPermissions.with(getActivity())
                                    .permission(Permission.ACCESS_COARSE_LOCATION)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    Intent intent = new Intent(getActivity(), LocationActivity.class);
                                    // Both paths into the location picker pass the same source
                                    // extra.
                                    intent.putExtra("source", 7);
                                    startActivity(intent);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    // `never` is true when the user has permanently denied the
                                    // permission. In that case a second dialog offers to open the
                                    // app's permission settings for the denied permissions. Any
                                    // other denial only shows a toast.
                                    if (never) {
                                        new XPopup
                                                .Builder(getActivity())
                                                .isDestroyOnDismiss(true)
                                                .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                    @Override
                                                    public void onConfirm() {
                                                        XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                    }
                                                }, new OnCancelListener() {
                                                    @Override
                                                    public void onCancel() {

                                                    }
                                                }, false)
                                                .show();
                                    } else {
                                        T.show("请开启定位相关的权限");
                                    }
                                }
                            });
                        }
                    });
                }else{
                    Intent intent = new Intent(getActivity(), LocationActivity.class);
                    intent.putExtra("source", 7);
                    startActivity(intent);
                }
            }
        });
    }

    private void initEmptyView() {
        if (mEmptyView == null) {
            mEmptyView = LayoutInflater.from(getUIContext()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    public void notifyCategoryAdapter() {
        mCategoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifySellerAdapter() {
        // The empty view is attached on the first notify only, so it cannot appear before the
        // first load result arrives.
        if (mEmptyView == null) {
            initEmptyView();
            mSellerAdapter.setEmptyView(mEmptyView);
        }
        mSellerAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isInit() {
        return mIsLazyInit;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mIsLazyInit = true;
        mPresenter.getData();
    }

    @Override
    public void finishLoad() {
        // Both spinners are stopped because one callback path serves both pull-to-refresh and load
        // more.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }


    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Guarded because the binding may not exist yet when this callback runs; onResume uses the
        // same guard.
        if (mDataBinding != null) {
            refreshLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mDataBinding != null) {
            refreshLocation();
        }
    }

    /**
     * With no address from the parent, the label shows a prompt to choose a location. Otherwise it
     * shows the address followed by an arrow marker.
     */
    public void refreshLocation() {
        String address = getAddress();
        if(TextUtils.isEmpty(address)){
            mDataBinding.tvLocation.setText("请选择位置 >>");
        }else{
            mDataBinding.tvLocation.setText(address + " >>");
        }
    }

    @Override
    public String getLng() {
        // Returns null when the fragment is not nested in a MallMainFragment. The presenter passes
        // this value straight into its seller requests, and getLat and getAddress follow the same
        // rule.
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof MallMainFragment) {
            String lng = ((MallMainFragment) parentFragment).getLng();
            return lng;
        }
        return null;
    }
    @Override
    public String getLat() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof MallMainFragment) {
            String lat = ((MallMainFragment) parentFragment).getLat();
            return lat;
        }
        return null;
    }

    @Override
    public String getAddress() {
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof MallMainFragment) {
            String address = ((MallMainFragment) parentFragment).getAddress();
            return address;
        }
        return null;
    }

    /**
     * Called when a new address has been chosen. It updates the label if the view exists, and it
     * reloads categories and sellers only after lazy init has run.
     */
    public void addressSelect(){
        if (mDataBinding != null) {
            refreshLocation();
        }
        if(mIsLazyInit){
            mPresenter.getData();
        }
    }
}
