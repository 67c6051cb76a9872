/*
 * Shows a refreshable list of recruit orders that a worker can open or grab, along with notice and
 * exposal marquees, a penalty banner, a real-name shortcut and a city selector. The fragment is
 * the view for a presenter that holds the order, city and exposal lists; the adapter is built over
 * the presenter's order list, and the presenter triggers redraws through notifyAdapter and
 * notifyAdapterByPosition. Location starts during view setup: the first fix with error code 0 is
 * stored, updates stop, and the fix's city is compared with the selected city to offer a switch.
 * Each time the fragment becomes visible the presenter reloads its side data, and each return of
 * the app to the foreground refreshes the list.
 */
package com.dortemex.wadang.ui.worker.employment.list;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.data.entity.ExposalEntity;
import com.dortemex.wadang.data.entity.RecruitOrderEntity;
import com.dortemex.wadang.databinding.FragmentWorkerEmploymentBinding;
import com.dortemex.wadang.dialog.AddressSelectDialog;
import com.dortemex.wadang.dialog.ChangeCityTipDialog;
import com.dortemex.wadang.dialog.NoticeTipDialog;
import com.dortemex.wadang.ui.message.exposal.ExposalActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.worker.employment.detail.WorkerEmploymentDetailActivity;
import com.dortemex.wadang.ui.worker.order.main.WorkerOrderMainActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class WorkerEmploymentFragment extends BusinessMvpFragment<WorkerEmploymentPresenter, FragmentWorkerEmploymentBinding> implements WorkerEmploymentContract.IView {

    /**
     * Built over the presenter's order list in initView; initListener registers listeners on it,
     * so it must exist before that runs.
     */
    private WorkerEmploymentAdapter mEmploymentAdapter;
    /**
     * Null until initLocation builds it, and set back to null by destroyLocation.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;
    /**
     * Set only by the listener on a fix with error code 0; stays null if permission is refused or
     * no such fix arrives, and then checkChangeCitySelect does nothing.
     */
    private AMapLocation mCurrentLocation;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_worker_employment;
    }

    @Override
    protected void initView() {
        mEmploymentAdapter = new WorkerEmploymentAdapter(mPresenter.getOrderEntities());
        mDataBinding.rcyList.setAdapter(mEmploymentAdapter);
        initLocation();
    }

    private void initLocation() {
        // Any failure while creating or starting the client only prints the stack trace, so the
        // screen still works without location.
        try {
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
            locationOption = getDefaultOption();
            locationClient.setLocationOption(locationOption);
            locationClient.setLocationListener(locationListener);
            startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Continuous high-accuracy updates every 2000 ms with reverse geocoding on, because
     * checkChangeCitySelect needs getCity(); the listener stops updates after the first good fix.
     */
    private AMapLocationClientOption getDefaultOption() {
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//设置定位模式：高精度
        mOption.setGpsFirst(false);//设置是否gps优先
        mOption.setHttpTimeOut(30000);//设置网络请求超时时间
        mOption.setInterval(2000);//设置定位间隔
        mOption.setNeedAddress(true);//设置是否返回逆地理地址信息
        mOption.setOnceLocation(false);//设置是否单次定位
        mOption.setOnceLocationLatest(false);//设置是否等待wifi刷新
        // This is a static call, so it sets the protocol on the option class as a whole, not on
        // mOption.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//设置网络请求的协议
        mOption.setSensorEnable(false);//设置是否使用传感器
        mOption.setWifiScan(true); //设置是否开启wifi扫描
        mOption.setLocationCacheEnable(true); //设置是否使用缓存定位
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//设置逆地理信息的语言
        return mOption;
    }

    @Override
    public void checkChangeCitySelect() {
        if (mCurrentLocation != null && !StringUtils.isEmpty(mCurrentLocation.getCity()) && !CollectionUtils.isEmpty(mPresenter.getCityEntities())) {
            // Without a saved city code, no switch prompt is offered at all.
            if (StringUtils.isEmpty(CommonSpUtils.getSelectCityCode())) {
                return;
            }
            String locationCity = mCurrentLocation.getCity();
            // Strips a trailing "市" so that a located "杭州市" becomes "杭州" and can equal a cityName
            // in the list.
            if (locationCity.endsWith("市")) {
                locationCity = locationCity.substring(0, locationCity.length() - 1);
            }
            // Being already in the located city means there is nothing to offer.
            if (locationCity.equals(mPresenter.getCurrentCityName())) {
                return;
            }
            // The loop does not break, so a dialog is shown for every entity whose name matches.
            for (CityEntity cityEntity : mPresenter.getCityEntities()) {
                if (cityEntity.cityName.equals(locationCity)) {
                    showChangeCityDialog(locationCity);
                }
            }
        }
    }

    /**
     * Confirming passes the stripped city name to the presenter; dismissing the dialog changes
     * nothing.
     */
    private void showChangeCityDialog(String locationCity) {
        ChangeCityTipDialog changeCityDialog = new ChangeCityTipDialog(getActivity(), locationCity, new ChangeCityTipDialog.ConfirmListener() {
            @Override
            public void onConfirm() {
                mPresenter.setCity(locationCity);
            }
        });
        new XPopup.Builder(getActivity())
            .isDestroyOnDismiss(true)
            .hasStatusBar(false)
            .asCustom(changeCityDialog).show();
    }

    @Override
    public void onFragmentVisible() {
        // Posting to the list view defers the reloads until the view's message queue runs them;
        // the presenter is checked because by then it may be null.
        mDataBinding.rcyList.post(new Runnable() {
            @Override
            public void run() {
                if (mPresenter != null) {
                    mPresenter.selectNeedConfirmOrder();
                    mPresenter.requestNotice();
                    mPresenter.requestExposal();
                    mPresenter.getServiceNoPay();
                    mPresenter.getUserInfo();
                }
            }
        });
    }

    @Override
    protected void initListener() {
        mDataBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the grabbed-orders screen with order status 0, the stored web type and the
                // title "抢到的单".
                Intent intent = new Intent(getActivity(), WorkerOrderMainActivity.class);
                intent.putExtra("userType", UserSpUtils.getWebType());
                intent.putExtra("orderStatus", 0);
                intent.putExtra("title", "抢到的单");
                startActivity(intent);
            }
        });
        mDataBinding.smartRefresh.setEnableRefresh(true);
        mDataBinding.smartRefresh.setEnableLoadMore(true);
        mDataBinding.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Only the second argument differs between load-more (false) and pull-to-refresh
                // (true); the presenter ends either indicator through finishLoad.
                mPresenter.requestList(false, false);
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mPresenter.requestList(false, true);
            }
        });
        mEmploymentAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only an order whose orderState is 1 opens its detail; any other state shows a
                // toast. Here position indexes the presenter list directly, while
                // notifyItemChanged adds the header count, so with one header, data item 0 is
                // adapter item 1.
                if (((RecruitOrderEntity) mPresenter.getOrderEntities().get(position)).orderState.intValue() == 1) {
                    mEmploymentAdapter.notifyItemChanged(mEmploymentAdapter.getHeaderLayoutCount() + position);
                    Intent intent = new Intent(getActivity(), WorkerEmploymentDetailActivity.class);
                    intent.putExtra("orderNo", ((RecruitOrderEntity) mPresenter.getOrderEntities().get(position)).orderNo);
                    startActivity(intent);
                } else {
                    T.show("有人抢了，留意后面活");
                }
            }
        });
        // Child clicks reach the listener below only for view ids registered here, so the grab
        // button must be listed.
        mEmploymentAdapter.addChildClickViewIds(R.id.tv_grab);
        mEmploymentAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.tv_grab) {
                    // grabOrder receives the same data position the adapter reports; the presenter
                    // redraws the row through notifyAdapterByPosition.
                    mPresenter.grabOrder(position);
                }
            }
        });
        mDataBinding.mqvNotice.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // Whichever marquee item is tapped, the dialog shows the presenter's whole notice
                // string.
                NoticeTipDialog noticeTipDialog = new NoticeTipDialog(getUIContext(), mPresenter.getNoticeStr());
                new XPopup.Builder(getUIContext())
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .asCustom(noticeTipDialog).show();
            }
        });
        mDataBinding.mqvExposal.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                Intent intent = new Intent(getActivity(), ExposalActivity.class);
                // The cast requires the presenter's list object to implement Serializable;
                // otherwise it throws ClassCastException before the screen opens.
                intent.putExtra("entities", (Serializable) mPresenter.getExposalEntities());
                startActivity(intent);
            }
        });
        // Paired with the unregister call in onDestroy, so the app-wide listener does not outlive
        // this fragment.
        AppUtils.registerAppStatusChangedListener(mOnAppStatusChangedListener);
        mDataBinding.tvGoRealName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), CertificationActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("skip", 0);
                startActivity(intent);
            }
        });
        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The selector needs the city list, so until the presenter has loaded it the tap
                // only shows a toast.
                if (CollectionUtils.isEmpty(mPresenter.getCityEntities())) {
                    ToastUtils.showShort("城市信息正在获取中，请稍等");
                    return;
                }
                AddressSelectDialog addressSelectDialog = new AddressSelectDialog(getActivity(), mPresenter.getCityEntities(), new AddressSelectDialog.AddressSelectListener() {
                    @Override
                    public void onClick(int position) {
                        // The dialog reports a position in the same city list it was given, which
                        // setCitySelect resolves.
                        mPresenter.setCitySelect(position);
                    }
                });
                // The popup is anchored at the title bar and is destroyed on dismiss; the
                // callbacks flip the arrow icon up while it is shown and down again after it
                // closes.
                new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .atView(mDataBinding.rlTitle)
                    .isCenterHorizontal(true)
                    .hasShadowBg(false)
                    .autoDismiss(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {
                            super.onShow(popupView);
                            mDataBinding.ivAddressArrow.setImageResource(R.drawable.address_arrow_top);

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {
                            super.onDismiss(popupView);
                            mDataBinding.ivAddressArrow.setImageResource(R.drawable.address_arrow_bottom);
                        }
                    })
                    .asCustom(addressSelectDialog).show();
            }
        });
        mDataBinding.llPenalize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mPresenter != null) {
                    mPresenter.onPenalizeClick();
                }
            }
        });
    }

    @Override
    public void finishLoad() {
        // Both indicators are finished because the view does not record whether a refresh or a
        // load-more started the request.
        mDataBinding.smartRefresh.finishLoadMore();
        mDataBinding.smartRefresh.finishRefresh();
    }

    @Override
    public void setAddress(String address) {

    }

    @Override
    public void notifyAdapterByPosition(int position) {
        // The presenter passes data positions, so the header count is added to reach the adapter
        // position; with two headers, data item 3 is adapter item 5.
        mEmploymentAdapter.notifyItemChanged(position + mEmploymentAdapter.getHeaderLayoutCount());
    }

    @Override
    public void notifyAdapter() {
        mEmploymentAdapter.notifyDataSetChanged();
    }

    @Override
    public void setUserReal(Integer userReal) {

    }

    @Override
    public BaseCoreActivity getCoreActivity() {
        // The cast requires the host activity to be a BaseCoreActivity; any other host throws
        // ClassCastException.
        return (BaseCoreActivity) mActivity;
    }

    @Override
    public void setCityShow(String showCityName) {
        mDataBinding.tvCity.setText(showCityName);
    }

    @Override
    public void showExposal() {
        // With no exposal entries the whole row is hidden; otherwise each entry's content becomes
        // one marquee line, in list order.
        if (CollectionUtils.isEmpty(mPresenter.getExposalEntities())) {
            mDataBinding.llExposal.setVisibility(View.GONE);
        } else {
            mDataBinding.llExposal.setVisibility(View.VISIBLE);
            List<String> exposalStrs = new ArrayList<>();
            for (ExposalEntity exposalEntity : mPresenter.getExposalEntities()) {
                exposalStrs.add(exposalEntity.content);
            }
            mDataBinding.mqvExposal.startWithList(exposalStrs);
        }
    }

    @Override
    public void showNotice(String notice) {
        // A null or empty notice hides the notice row instead of starting an empty marquee.
        if (StringUtils.isEmpty(notice)) {
            mDataBinding.llNotice.setVisibility(View.GONE);
        } else {
            mDataBinding.llNotice.setVisibility(View.VISIBLE);
            mDataBinding.mqvNotice.startWithText(notice);
        }
    }

    @Override
    public void showPenalizeWindow(boolean show, String penalizeReason) {
        // The reason text is set only when the banner is shown, so a hidden banner keeps its last
        // text.
        mDataBinding.llPenalize.setVisibility(show ? View.VISIBLE : View.GONE);
        if (show) {
            mDataBinding.tvPenalizeReason.setText(penalizeReason);
        }
    }

    /**
     * Returning to the foreground triggers a list refresh with the same arguments as
     * pull-to-refresh; going to the background does nothing.
     */
    private Utils.OnAppStatusChangedListener mOnAppStatusChangedListener = new Utils.OnAppStatusChangedListener() {
        @Override
        public void onForeground(Activity activity) {
            if (mPresenter != null) {
                mPresenter.requestList(false, true);
            }
        }

        @Override
        public void onBackground(Activity activity) {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Location resources are released here, after the status listener is removed.
        AppUtils.unregisterAppStatusChangedListener(mOnAppStatusChangedListener);
        destroyLocation();
    }

    /**
     * When the location permissions are not yet granted and the user earlier declined the prompt,
     * returns without asking again. Otherwise an explanation dialog comes first, and only
     * confirming it starts the system request. Each cancel path saves the declined flag, which
     * suppresses the prompt on later calls.
     */
    private void startLocation() {
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
            if (CommonSpUtils.isLocationCancel()) {
                return;
            }
            PermissionDialogUtils.showPermissionDialog(getActivity(), "定位权限申请说明：便于自动选择工单城市，请您授权", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(getActivity())
                        .permission(Permission.ACCESS_COARSE_LOCATION)
                        .permission(Permission.ACCESS_FINE_LOCATION)
                        .request(new OnPermissionCallback() {
                            @Override
                            public void onGranted(List<String> permissions, boolean all) {
                                try {
                                    // After a grant, the client is stopped and then started again;
                                    // errors only print.
                                    locationClient.stopLocation();
                                    locationClient.startLocation();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onDenied(List<String> permissions, boolean never) {
                                // A permanent denial offers the app settings screen; only
                                // cancelling that dialog saves the declined flag, so choosing
                                // settings leaves the prompt possible next time.
                                if (never) {
                                    new XPopup.Builder(getActivity())
                                        .isDestroyOnDismiss(true)
                                        .asConfirm(null, "您永久拒绝授权定位权限，请手动授定位权限", "取消", "去授权", new OnConfirmListener() {
                                                @Override
                                                public void onConfirm() {
                                                    XXPermissions.startPermissionActivity(getActivity(), permissions);
                                                }
                                            }, new OnCancelListener() {
                                                @Override
                                                public void onCancel() {
                                                    CommonSpUtils.saveLocationCancel(true);
                                                }
                                            },
                                            false).show();
                                } else {
                                    // A plain denial also saves the flag and shows a toast, so the
                                    // prompt will not reappear by itself.
                                    CommonSpUtils.saveLocationCancel(true);
                                    T.show("请开启定位相关的权限");
                                }
                            }
                        });
                }
            }, new OnCancelListener() {
                @Override
                public void onCancel() {
                    CommonSpUtils.saveLocationCancel(true);
                }
            });
        } else {
            try {
                // With permission already granted, the client is stopped and restarted at once.
                locationClient.stopLocation();
                locationClient.startLocation();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void stopLocation() {
        try {
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The null check makes repeat calls harmless, and clearing the fields drops both the client
     * and its options after onDestroy.
     */
    private void destroyLocation() {
        if (null != locationClient) {
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Fixes with a non-zero error code are ignored, and updates continue every 2000 ms
            // until a good one arrives. The first good fix stops updates, so the city check runs
            // once for each start.
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    mCurrentLocation = aMapLocation;
                    stopLocation();
                    checkChangeCitySelect();
                }
            }
        }
    };
}
