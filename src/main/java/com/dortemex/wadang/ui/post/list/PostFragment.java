/*
 * Two-column staggered list of posts backed by the presenter's list. The first load happens on
 * lazy init, pull-to-refresh and load-more request further pages, and addressSelect reloads after
 * a location change. Latitude, longitude and address are read from the parent MallMainFragment.
 * Tapping the location label opens LocationActivity once the location permissions are granted,
 * explaining the request first when needed.
 */
package com.dortemex.wadang.ui.post.list;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.PostEntity;
import com.dortemex.wadang.databinding.FragmentPostBinding;
import com.dortemex.wadang.ui.location.LocationActivity;
import com.dortemex.wadang.ui.mall.main.MallMainFragment;
import com.dortemex.wadang.ui.post.detail.PostDetailActivity;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.weiget.decoration.StaggeredDividerItemDecoration;

import java.util.List;

public class PostFragment extends BusinessMvpFragment<PostPresenter, FragmentPostBinding>
    implements PostContract.IView {

    /**
     * Inflated on the first notifyAdapter call, not in initView.
     */
    private View mEmptyView;
    private PostAdapter mPostAdapter;

    /**
     * Set in onLazyInitView and reported through isInit; addressSelect reloads only once it is
     * true.
     */
    private boolean mIsLazyInit=false;

    public static PostFragment newInstance() {
        PostFragment postFragment=new PostFragment();
        return postFragment;
    }

    @Override
    protected void initView() {
        // The adapter reads the list returned here, and item clicks index getPostEntities again by
        // position, so both must refer to the same list.
        mPostAdapter=new PostAdapter(mPresenter.getPostEntities());

        StaggeredGridLayoutManager linearLayoutManager= new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        StaggeredDividerItemDecoration decoration= new StaggeredDividerItemDecoration(getContext(),
                ConvertUtils.dp2px(4), ConvertUtils.dp2px(12), ConvertUtils.dp2px(8), ConvertUtils.dp2px(12));
        mDataBinding.rcyList.addItemDecoration(decoration);
        // GAP_HANDLING_NONE stops the layout manager from moving items between columns to close
        // gaps after layout.
        linearLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
        mDataBinding.rcyList.setLayoutManager(linearLayoutManager);
        mDataBinding.rcyList.setAdapter(mPostAdapter);
    }

    private void initEmptyView() {
        if(mEmptyView==null) {
            mEmptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_empty, null);
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_post;
    }

    @Override
    protected void initListener() {
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Argument pairs used across this class: (false, false) loads more, (false, true)
                // refreshes, and (true, true) is the first load from onLazyInitView.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mPresenter.requestList(false, true);
            }
        });

        mPostAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intent intent=new Intent(getActivity(), PostDetailActivity.class);
                intent.putExtra("id",mPresenter.getPostEntities().get(position).id);
                startActivity(intent);
            }
        });

        mDataBinding.tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When all three permissions are already granted, the else branch opens the picker
                // directly. Otherwise an explanation dialog comes first, and only then are coarse
                // and fine location requested.
                if(!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                        Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
                    PermissionDialogUtils.showPermissionDialog(getActivity(), "定位权限申请说明：便于您选择位置，请您授权",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    XXPermissions.with(getActivity()).permission(Permission.ACCESS_COARSE_LOCATION)
                                            .permission(Permission.ACCESS_FINE_LOCATION)
                                            .request(new OnPermissionCallback() {
                                                @Override
                                                public void onGranted(List<String> permissions, boolean all) {
                                                    Intent intent = new Intent(getActivity(), LocationActivity.class);
                                                    intent.putExtra("source",7);
                                                    startActivity(intent);
                                                }
                                                @Override
                                                public void onDenied(List<String> permissions, boolean never) {
                                                    // never means the system will not prompt again, so
                                                    // the user is offered the settings page instead; any
                                                    // other denial just shows a toast.
                                                    if (never) {
                                                        new XPopup.Builder(getActivity()).isDestroyOnDismiss(true)
                                                                .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权",
                                                                        new OnConfirmListener() {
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

                }else {
                    Intent intent = new Intent(getActivity(), LocationActivity.class);
                    intent.putExtra("source",7);
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void finishLoad() {
        // Both are finished because the view is not told which of refresh or load-more was
        // running.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // Adapter positions include header views, so the header count is added to the data
        // position.
        mPostAdapter.notifyItemChanged(position+mPostAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        // The empty view is attached on the first notification, so it cannot show before the first
        // load reports back.
        if(mEmptyView==null) {
            initEmptyView();
            mPostAdapter.setEmptyView(mEmptyView);
        }
        mPostAdapter.notifyDataSetChanged();
    }

    @Override
    public boolean isInit() {
        return mIsLazyInit;
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        mIsLazyInit=true;
        mPresenter.requestList(true, true);
    }

    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        // Visibility and resume callbacks can arrive before the view binding exists, so the label
        // update is skipped then.
        if(mDataBinding!=null) {
            refreshLocation();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if(mDataBinding!=null) {
            refreshLocation();
        }
    }

    /**
     * An empty address shows the placeholder prompt; otherwise " >>" is appended, e.g. "X" becomes
     * "X >>".
     */
    public void refreshLocation() {
        String address=getAddress();
        if(TextUtils.isEmpty(address)) {
            mDataBinding.tvLocation.setText("请选择位置 >>");
        }else {
            mDataBinding.tvLocation.setText(address+" >>");
        }
    }

    @Override
    public String getLat() {
        // Location values come only from a MallMainFragment parent; under any other parent, or
        // none, all three getters return null.
        Fragment fragment=getParentFragment();
        if(fragment!=null && fragment instanceof MallMainFragment) {
            return ((MallMainFragment)fragment).getLat();
        }
        return null;
    }

    @Override
    public String getLng() {
        Fragment fragment=getParentFragment();
        if(fragment!=null && fragment instanceof MallMainFragment) {
            return ((MallMainFragment)fragment).getLng();
        }
        return null;
    }

    @Override
    public String getAddress() {
        Fragment fragment=getParentFragment();
        if(fragment!=null && fragment instanceof MallMainFragment) {
            return ((MallMainFragment)fragment).getAddress();
        }
        return null;
    }

    /**
     * Reloads only after the lazy first load; before that, onLazyInitView will load using the new
     * location anyway.
     */
    public void addressSelect() {
        if(mDataBinding!=null) {
            refreshLocation();
        }
        if(mIsLazyInit) {
            mPresenter.requestList(false, true);
        }
    }
}
