/*
 * Runs the foreman home screen: a two-column grid of job types that leads to order creation, a
 * list of nearby workers found by job type and current position, and scrolling notice and exposure
 * banners. The presenter owns the lists that both adapters wrap, so after it refills them the view
 * only calls notifyDataSetChanged. A location client is built in initView; the first fix with
 * error code 0 is stored in mCurrentLocation and shared preferences, handed to the presenter, and
 * stops the client. The job-based worker search needs that fix, so clicks made before it exists
 * restart location instead, and onDestroy releases the client.
 */
package com.dortemex.wadang.ui.foreman.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.sunfusheng.marqueeview.MarqueeView;
import com.umeng.analytics.MobclickAgent;
import com.dortemex.core.base.BaseCoreActivity;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpFragment;
import com.dortemex.wadang.constants.UserRealType;
import com.dortemex.wadang.data.entity.ExposalEntity;
import com.dortemex.wadang.data.entity.JobEntity;
import com.dortemex.wadang.data.entity.UserEntity;
import com.dortemex.wadang.databinding.FragmentForemanHomeBinding;
import com.dortemex.wadang.dialog.ForemanInputDialog;
import com.dortemex.wadang.dialog.JobSelectDialog;
import com.dortemex.wadang.dialog.NoticeTipDialog;
import com.dortemex.wadang.ui.foreman.order.main.ForemanOrderMainActivity;
import com.dortemex.wadang.ui.foreman.order.recruit.create.OrderCreateActivity;
import com.dortemex.wadang.ui.message.exposal.ExposalActivity;
import com.dortemex.wadang.ui.user.certification.CertificationActivity;
import com.dortemex.wadang.ui.worker.info.WorkerInfoActivity;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.LocationUtils;
import com.dortemex.wadang.utils.PermissionDialogUtils;
import com.dortemex.wadang.utils.T;
import com.dortemex.wadang.utils.UserUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ForemanHomeFragment extends BusinessMvpFragment<ForemanHomePresenter, FragmentForemanHomeBinding>
        implements ForemanHomeContract.IView {

    /**
     * Request kinds passed to the presenter's queryNearUser; the call button of a worker row sends
     * NEAR_TYPE_CALL.
     */
    public static final int NEAR_TYPE_CALL = 1;
    public static final int NEAR_TYPE_IM = 2;

    /**
     * Both adapters wrap lists returned by the presenter, so positions in click callbacks index
     * those same presenter lists.
     */
    private ForemanHomeJobAdapter mJobAdapter;
    private ForemanHomeWorkerAdapter mWorkerAdapter;
    /**
     * Last successful location fix. It stays null until the listener receives error code 0, and
     * while it is null the job-based worker search cannot start.
     */
    private AMapLocation mCurrentLocation;

    @Override
    protected int getContentViewId() {
        return R.layout.fragment_foreman_home;
    }

    @Override
    protected void initView() {
        // The adapter holds the presenter's own list object, so a refill of that list appears once
        // notifyAdapter is called.
        mJobAdapter = new ForemanHomeJobAdapter(mPresenter.getJobEntities());
        mDataBinding.rcyView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mDataBinding.rcyView.setAdapter(mJobAdapter);
        mWorkerAdapter = new ForemanHomeWorkerAdapter(mPresenter.getUserEntities());
        mDataBinding.rcyWorker.setAdapter(mWorkerAdapter);

        // The permission check decides both the no-location banner and whether the client starts
        // at once. Without permission the client is still built, so a later startLocation has a
        // client to restart.
        if (PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
            mDataBinding.llNoLocation.setVisibility(View.GONE);
            initLocation(true);
        } else {
            mDataBinding.llNoLocation.setVisibility(View.VISIBLE);
            initLocation(false);
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActivityUtils.startActivity(ForemanOrderMainActivity.class);
            }
        });

        // The search text and the no-location banner both go through startLocation, which asks for
        // permission first when it is missing.
        mDataBinding.tvSearchWorkers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation(true);
            }
        });

        mDataBinding.llNoLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLocation(true);
            }
        });

        mDataBinding.mqvNotice.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // The dialog shows the full notice text held by the presenter, whichever scrolling
                // item was tapped.
                NoticeTipDialog tipDialog = new NoticeTipDialog(getUIContext(), mPresenter.getNoticeStr());
                new XPopup.Builder(getUIContext())
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(tipDialog)
                        .show();
            }
        });

        mDataBinding.mqvExposal.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {

                Intent intent = new Intent(getActivity(), ExposalActivity.class);
                // Passes the whole exposure list as one extra. The cast succeeds only if the list
                // object returned by the presenter implements Serializable.
                intent.putExtra("entities", (Serializable) mPresenter.getExposalEntities());

                startActivity(intent);
            }
        });

        mJobAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // A true result ends the click here, so no order flow starts.
                if (UserUtils.checkJumpCompleteInfo()) {
                    return;
                }

                JobEntity entity = mPresenter.getJobEntities().get(position);
                // jobType 0 goes straight to order creation with this entry. Any other value first
                // opens a picker over entity.smallJobs, and the entry picked there is passed on
                // instead.
                if (entity.jobType == 0) {
                    jumpOrderCreate(entity);
                } else {
                    JobSelectDialog dialog = new JobSelectDialog(getUIContext(), entity.smallJobs, new JobSelectDialog.JobSelectListener() {
                        @Override
                        public void onSelect(JobEntity entity) {
                            jumpOrderCreate(entity);
                        }
                    });
                    new XPopup.Builder(getUIContext())
                            .isDestroyOnDismiss(true)
                            .hasStatusBar(false)
                            .asCustom(dialog)
                            .show();
                }
            }
        });

        // The guards run in order: profile check, GPS switch, job list loaded, location fix. Each
        // failing guard prompts or toasts and returns, so the job picker opens only when all four
        // pass.
        mDataBinding.llJob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserUtils.checkJumpCompleteInfo()) {
                    return;
                }

                if (!LocationUtils.isGpsEnabled()) {
                    new XPopup.Builder(getActivity())
                            .isDestroyOnDismiss(true)
                            .asConfirm(null, "请前往设置打开GPS开关", "取消", "前往", new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                    LocationUtils.openGpsSettings();
                                }
                            }, null, false)
                            .show();
                    return;
                }

                // The job list arrives from the presenter asynchronously; until it is filled, the
                // picker would have nothing to show.
                if(CollectionUtils.isEmpty(mPresenter.getJobEntities())) {
                    ToastUtils.showShort("正在获取工种信息");
                    return;
                }

                // With no fix yet, a missing client is built and started through
                // initLocation(true); an existing client is restarted whether or not it is
                // running, and only the toast differs between those two cases.
                if (mCurrentLocation == null) {
                    if (locationClient == null) {
                        initLocation(true);
                        ToastUtils.showShort("正在初始化定位，请稍后");
                    } else {
                        if(locationClient.isStarted()) {
                            startLocation(true);
                            ToastUtils.showShort("正在获取定位，请稍后");
                        } else {
                            startLocation(true);
                        }
                    }
                    return;
                }

                // Analytics event tagging which control started a nearby-worker action; the same
                // event name is reused below with the values icon and phone.
                Map<String, String> map = new HashMap<>();
                map.put("location", "job");
                MobclickAgent.onEvent(getContext(), "near_worker", map);

                JobSelectDialog dialog = new JobSelectDialog(getUIContext(), mPresenter.getJobEntities(), new JobSelectDialog.JobSelectListener() {
                    @Override
                    public void onSelect(JobEntity entity) {
                        mDataBinding.tvJobName.setText(entity.jobName);
                        // Uses the stored fix, which cannot be null here because of the guard
                        // above. Longitude is passed before latitude.
                        mPresenter.searchWorkerByJobId(entity, mCurrentLocation.getLongitude(), mCurrentLocation.getLatitude());
                    }
                });
                new XPopup.Builder(getUIContext())
                        .isDestroyOnDismiss(true)
                        .hasStatusBar(false)
                        .asCustom(dialog)
                        .show();
            }
        });

        // Only these registered child ids reach the listener below; taps elsewhere on a row are
        // not handled here.
        mWorkerAdapter.addChildClickViewIds(R.id.iv_icon, R.id.ll_message, R.id.ll_call_up);
        mWorkerAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The real-name check runs before any branch, so an unverified user gets the
                // certification prompt whichever child view was tapped.
                if (checkJumpUserReal()) {
                    return;
                }

                if (view.getId() == R.id.iv_icon) {
                    Map<String, String> map = new HashMap<>();
                    map.put("location", "icon");
                    MobclickAgent.onEvent(getContext(), "near_worker", map);

                    Bundle bundle = new Bundle();
                    // The id is turned into a string by concatenation, for example id 57 becomes
                    // "57"; source 1 goes along in the same bundle.
                    bundle.putString("userId", "" + mPresenter.getUserEntities().get(position).id);
                    bundle.putInt("source", 1);
                    ActivityUtils.startActivity(bundle, WorkerInfoActivity.class);
                } else if (view.getId() == R.id.ll_call_up) {

                    Map<String, String> map = new HashMap<>();
                    map.put("location", "phone");
                    MobclickAgent.onEvent(getContext(), "near_worker", map);

                    // The presenter does the lookup for the worker at this row position, tagged as
                    // a call request.
                    mPresenter.queryNearUser(NEAR_TYPE_CALL, position);
                }
            }
        });
    }

    /**
     * When the stored inner flag is 1, a dialog first offers a foreman choice: confirming adds it
     * as the foremanEntity extra, cancelling opens order creation without it. Any other flag opens
     * order creation directly. In every path jobId and jobName are built by concatenation, so id
     * 12 becomes "12" and a null name becomes "null".
     */
    private void jumpOrderCreate(JobEntity entity) {
        if (1 == UserSpUtils.getInnerFlag()) {
            ForemanInputDialog dialog = new ForemanInputDialog((BaseCoreActivity) getActivity(), new ForemanInputDialog.ForemanInputListener() {
                @Override
                public void onConfirm(UserEntity foremanEntity) {
                    Intent orderIntent = new Intent(getActivity(), OrderCreateActivity.class);
                    orderIntent.putExtra("jobId", "" + entity.id);
                    orderIntent.putExtra("jobName", "" + entity.jobName);
                    orderIntent.putExtra("foremanEntity", foremanEntity);
                    startActivity(orderIntent);
                }

                @Override
                public void onCancel() {
                    Intent orderIntent = new Intent(getActivity(), OrderCreateActivity.class);
                    orderIntent.putExtra("jobId", "" + entity.id);
                    orderIntent.putExtra("jobName", "" + entity.jobName);
                    startActivity(orderIntent);
                }
            });

            new XPopup.Builder(getActivity())
                    .isDestroyOnDismiss(true)
                    .hasStatusBar(false)
                    .asCustom(dialog)
                    .show();
        } else {
            Intent intent = new Intent(getActivity(), OrderCreateActivity.class);
            intent.putExtra("jobId", "" + entity.id);
            intent.putExtra("jobName", "" + entity.jobName);
            startActivity(intent);
        }
    }

    /**
     * Returns false when the stored real-name status counts as verified, letting the caller
     * continue. Otherwise it shows a confirm dialog whose confirm opens CertificationActivity with
     * type 2 and skip 0, and returns true so the caller stops.
     */
    public boolean checkJumpUserReal() {
        if (UserRealType.isUserReal(UserSpUtils.getUserReal())) {
            return false;
        }

        new XPopup.Builder(getActivity())
                .isDestroyOnDismiss(true)
                .asConfirm(null, "为了保证合作双方的利益，需要实名才能联系附近工人和查看资料", "取消", "确定", new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(getActivity(), CertificationActivity.class);
                        intent.putExtra("type", 2);
                        intent.putExtra("skip", 0);
                        startActivity(intent);
                    }
                }, null, false)
                .show();
        return true;
    }


    /**
     * 声明定位回调监听器
     */
    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Only callbacks with error code 0 are used. Failed ones are ignored, and the client
            // keeps firing at its 2-second interval until a good fix arrives.
            if (null != aMapLocation) {
                if (aMapLocation.getErrorCode() == 0) {
                    mCurrentLocation = aMapLocation;

                    // Coordinates are stored as text by concatenation, for example 31.23 becomes
                    // "31.23", next to the address string.
                    CommonSpUtils.saveLocationLat(aMapLocation.getLatitude() + "");
                    CommonSpUtils.saveLocationLng(aMapLocation.getLongitude() + "");
                    CommonSpUtils.saveAddressStr(aMapLocation.getAddress());

                    mPresenter.setLocationEntity(aMapLocation);

                    // Stopping after the first good fix makes each run one-shot even though the
                    // option is continuous; each later startLocation yields one more fix.
                    stopLocation();
                    if (mPresenter != null) {
                        // Called after every good fix, not only the first; the presenter method
                        // decides what a first fix triggers.
                        mPresenter.checkFirstGetNear();
                    }
                }
            }
        }
    };

    /**
     * Created in initLocation and set back to null by destroyLocation, which is why the job click
     * path checks it for null.
     */
    private AMapLocationClient locationClient = null;
    private AMapLocationClientOption locationOption = null;

    /**
     * Builds a fresh client on the application context with the default options and the shared
     * listener. Any exception is printed and swallowed, in which case locationClient may be left
     * null.
     */
    private void initLocation(boolean needStart) {
        try {
            //初始化client
            locationClient = new AMapLocationClient(getActivity().getApplicationContext());
            //设置定位参数
            locationOption = getDefaultOption();
            // 设置定位参数
            locationClient.setLocationOption(locationOption);
            // 设置定位监听
            locationClient.setLocationListener(locationListener);
            // needStart is false when permissions were missing in initView; startLocation(false)
            // still checks permissions again before starting.
            if (needStart) {
                startLocation(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 默认的定位参数
     */
    private AMapLocationClientOption getDefaultOption() {
        // Continuous mode with a 2-second interval and address lookup; the listener's stopLocation
        // call is what ends each run.
        AMapLocationClientOption mOption = new AMapLocationClientOption();
        mOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.setGpsFirst(false);//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.setHttpTimeOut(30000);//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.setInterval(2000);//可选，设置定位间隔。默认为2秒
        mOption.setNeedAddress(true);//可选，设置是否返回逆地理地址信息。默认是true
        mOption.setOnceLocation(false);//可选，设置是否单次定位。默认是false
        mOption.setOnceLocationLatest(false);//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        // Called on the class rather than on mOption, so this protocol setting is not tied to this
        // option object.
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.setSensorEnable(false);//可选，设置是否使用传感器。默认是false
        mOption.setWifiScan(true); //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.setLocationCacheEnable(true); //可选，设置是否使用缓存定位，默认为true
        mOption.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption;
    }

    /**
     * Each time the fragment becomes visible it refreshes the notice count, orders awaiting
     * confirmation, the notice text and the exposure list. The null check covers visibility events
     * before a presenter is attached.
     */
    @Override
    public void onFragmentVisible() {
        super.onFragmentVisible();
        if (mPresenter != null) {
            mPresenter.refreshNoticeCount();
            mPresenter.selectNeedConfirmOrder();
            mPresenter.requestNotice();
            mPresenter.requestExposal();
        }
    }

    @Override
    public void notifyAdapter() {
        mJobAdapter.notifyDataSetChanged();
    }

    @Override
    public void notifyWorkerAdapter() {
        mWorkerAdapter.notifyDataSetChanged();
    }

    @Override
    public void showNearJobName(String jobName) {
        mDataBinding.tvJobName.setText(jobName);
    }

    @Override
    public void showMessageNoRead(int num) {

    }

    @Override
    public void setTopBackground(String imgUrl) {

    }

    /**
     * Hides the exposure banner when the presenter's list is null or empty; otherwise feeds the
     * content field of each entry to the marquee, one scrolling line per entry.
     */
    @Override
    public void showExposal() {
        if (CollectionUtils.isEmpty(mPresenter.getExposalEntities())) {
            mDataBinding.llExposal.setVisibility(View.GONE);
        } else {
            mDataBinding.llExposal.setVisibility(View.VISIBLE);
            List<String> strings = new ArrayList<>();
            for (ExposalEntity exposalEntity : mPresenter.getExposalEntities()) {
                strings.add(exposalEntity.content);
            }
            mDataBinding.mqvExposal.startWithList(strings);
        }
    }

    @Override
    public void showNotice(String noticeStr) {
        // Null and the empty string both hide the notice banner.
        if (StringUtils.isEmpty(noticeStr)) {
            mDataBinding.llNotice.setVisibility(View.GONE);
        } else {
            mDataBinding.llNotice.setVisibility(View.VISIBLE);
            mDataBinding.mqvNotice.startWithText(noticeStr);
        }
    }

    /**
     * Releases the location client together with the fragment so it does not keep calling the
     * listener afterwards.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        destroyLocation();
    }

    /**
     * If any of the three checked permissions is missing, an explanation dialog comes first and
     * its confirm requests coarse and fine location. On grant the client is restarted and the
     * banner hidden. With permission already present the client is restarted straight away.
     */
    private void startLocation(Boolean isManual) {
        //可以再做一次权限的确认
        if (!PermissionUtils.isGranted(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)) {
            PermissionDialogUtils.showPermissionDialog(getActivity(), "定位权限申请说明：便于您使用附近的师傅时获取距离，请您授权", new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    XXPermissions.with(getActivity())
                            .permission(Permission.ACCESS_COARSE_LOCATION)
                            .permission(Permission.ACCESS_FINE_LOCATION)
                            .request(new OnPermissionCallback() {

                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    try {
                                        locationClient.stopLocation();
                                        locationClient.startLocation();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    mDataBinding.llNoLocation.setVisibility(View.GONE);
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                                    // When the user chose not to be asked again, a confirm dialog
                                    // offers the system permission page for the denied
                                    // permissions; otherwise only a short message is shown.
                                    if (doNotAskAgain) {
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

            // Returning here keeps the client from starting before permission exists; the restart
            // happens in onGranted instead.
            return;
        }

        try {
            // Stopping before starting resets a client that is already running, so a new fix and a
            // new listener callback follow. Exceptions are printed and swallowed, and the banner
            // is hidden either way.
            locationClient.stopLocation();
            locationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

        mDataBinding.llNoLocation.setVisibility(View.GONE);
    }

    /**
     * Used by the listener after a good fix; a failure is printed and ignored.
     */
    private void stopLocation() {
        try {
            locationClient.stopLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 销毁定位
     */
    private void destroyLocation() {
        // The null check lets repeated calls pass harmlessly. Clearing the fields means the job
        // click path later sees no client and rebuilds it through initLocation.
        if (null != locationClient) {
            /**
             * 如果AMapLocationClient是在当前Activity实例化的，
             * 在Activity的onDestroy中一定要执行AMapLocationClient的onDestroy
             */
            locationClient.onDestroy();
            locationClient = null;
            locationOption = null;
        }
    }

}
