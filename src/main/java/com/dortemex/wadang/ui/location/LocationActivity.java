/*
 * Lets the user pick a place, either by moving a 2D AMap map under a fixed centre pin or by
 * tapping a keyword search tip. It then reverse-geocodes that point and hands the address back to
 * the screen that opened it. The map's location source takes one device fix and centres the camera
 * there. Every time the camera stops, the new centre is reverse-geocoded, and the last good result
 * is kept in mRegeocodeResult. The title bar's right button delivers that result. Tapping a tip
 * geocodes the tip's point with mIsCallBackFinish set, so its result is delivered at once.
 * Delivery is chosen by the presenter's source code: most sources post an EventBus event and
 * finish.
 */
package com.dortemex.wadang.ui.location;

import android.graphics.Point;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.SearchView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityAddressSelectBinding;
import com.dortemex.wadang.event.MallAddressEvent;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.event.PostSelectAddressEvent;
import com.dortemex.wadang.event.SellerAddAddressEvent;
import com.dortemex.wadang.event.TenderAddressEvent;
import com.dortemex.wadang.event.UserAddressSelectEvent;
import com.dortemex.wadang.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class LocationActivity extends BusinessMvpActivity<LocationPresenter, ActivityAddressSelectBinding> implements LocationContract.IView {

    /**
     * 编辑当前账户地址，
     */
    public static final int SOURCE_UPDATE_ADDRESS = 1;

    /**
     * 创建订单，发布招工地址
     */
    public static final int SOURCE_CREATE_ORDER = 2;
    /**
     * 发布职位
     */
    public static final int SOURCE_POST_ADDRESS = 3;
    /**
     * 消息回复跳转地址
     */
    public static final int SOURCE_MSG_ADDRESS = 4;

    public static final int SOURCE_USER_ADDRESS_SELECT = 5;
    public static final int SOURCE_TENDER_ADDRESS = 6;
    /**
     * 商城地址
     */
    public static final int SOURCE_MALL_ADDRESS = 7;
    /**
     * 商户添加地址
     */
    public static final int SOURCE_MALL_ADD_ADDRESS = 8;

    /**
     * Extra key whose value is one of the SOURCE_ codes above; this class itself only reads the
     * source through mPresenter.getSource().
     */
    public static final String SOURCE_TYPE = "source";

    public static final String MSG_ID = "id";
    public static final String MSG_NAME = "name";

    /**
     * City of the first successful fix, used as the city hint for keyword tips; it is null until
     * then, and the tips query does not limit results to that city anyway.
     */
    private String mLocationCity;

    /**
     * The same list instance is given to LocationAdapter and is only cleared and refilled in
     * place, so notifyTipAdapter is enough to refresh the list.
     */
    private List<Tip> mTipEntities = new ArrayList<>();

    private LocationAdapter mLocationAdapter;

    private AMap mAMap;
    private LatLng mCurLatLng;
    private boolean mIsInputKeySearch;

    /**
     * 是否是列表项的item点击响应事件
     */
    private boolean mIsItemClickAction;
    /**
     * When true, each successful reverse geocode delivers its address immediately. Tapping a tip
     * sets it, and nothing in this class resets it, so later camera-driven results are delivered
     * straight away too.
     */
    private boolean mIsCallBackFinish = false;

    private GeocodeSearch mGeocoderSearch;
    /**
     * Last successful reverse-geocode result with a non-null formatted address. onAddressResult
     * dereferences it, so it must be set first; failed lookups leave the previous value in place.
     */
    private RegeocodeResult mRegeocodeResult;

    /**
     * Any change to the query text empties the tip list and hides it until a new search runs.
     * Returning false leaves the SearchView's default handling in effect.
     */
    private SearchView.OnQueryTextListener mQueryTextListener = new SearchView.OnQueryTextListener() {
        @Override
        public boolean onQueryTextSubmit(String s) {
            return false;
        }

        @Override
        public boolean onQueryTextChange(String s) {
            mTipEntities.clear();
            notifyTipAdapter();
            return false;
        }
    };
    /**
     * The list is cleared before the result code is checked, so a failed request also removes the
     * stale tips. Only code 1000, AMap's success code, adds new tips.
     */
    private Inputtips.InputtipsListener mInputTipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            mTipEntities.clear();
            if (rCode == 1000) {
                if (CollectionUtils.isNotEmpty(list)) {
                    mTipEntities.addAll(list);
                }
            } else {
                LogUtils.eTag("onGetInputtips resp  " + rCode);
            }
            notifyTipAdapter();
        }
    };


    private LocationSource.OnLocationChangedListener mLocationChangedListener;
    AMapLocationClient mLocationClient;
    /**
     * Only fixes with error code 0 are used, and only while the map has the source active, which
     * means mLocationChangedListener is non-null. A good fix moves the blue dot and centres the
     * camera at zoom 15. It then stops the client, so only the first fix is used; that camera move
     * in turn triggers a geocode of the new centre.
     */
    private AMapLocationListener mMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation amapLocation) {
            if (mLocationChangedListener != null) {
                if (amapLocation != null) {
                    if (amapLocation != null
                            && amapLocation.getErrorCode() == 0) {
                        mLocationChangedListener.onLocationChanged(amapLocation);
                        mCurLatLng = new LatLng(amapLocation.getLatitude(), amapLocation.getLongitude());
                        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurLatLng, 15));
                        mLocationClient.stopLocation();
                        mIsInputKeySearch = false;
                        mLocationCity = amapLocation.getCity();
                    } else {
                        // A failed fix is only logged; the client is not stopped and keeps
                        // retrying at its 2000 ms interval.
                        String errText = "定位失败," + amapLocation.getErrorCode() + ": "
                                + amapLocation.getErrorInfo();

                        Log.e("AmapErr", errText);
                    }
                }
            }
        }
    };

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_select;
    }

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // MapView needs its lifecycle forwarded by hand, starting here, and continuing in
        // onResume, onPause, onSaveInstanceState and onDestroy.
        mDataBinding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        // Privacy display and consent are set before any AMapLocationClient or GeocodeSearch is
        // constructed, because the AMap SDK requires them first.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);

        mLocationAdapter = new LocationAdapter(mTipEntities);
        mDataBinding.rcyList.setAdapter(mLocationAdapter);
        mAMap = mDataBinding.map.getMap();
        // The location source must be installed before listeners are attached, since enabling the
        // location layer can start locating right away.
        setUpMap();

        // The search view is expanded into an editable field, then clearFocus below keeps the
        // keyboard from opening on entry.
        mDataBinding.searchView.setIconified(false);
        mDataBinding.searchView.onActionViewExpanded();

        // 设置是否以虚标模式显示，即当searchView失去焦点时，searchView是否收缩为一个按钮
        mDataBinding.searchView.setIconifiedByDefault(true);
        // 设置是否显示搜索按钮
        mDataBinding.searchView.setSubmitButtonEnabled(false);
        // 收起键盘
        mDataBinding.searchView.clearFocus();

        // If construction throws, mGeocoderSearch stays null. No listener is attached and
        // geoAddress returns early, so no address can be chosen on this screen.
        try {
            mGeocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            ToastUtils.showLong(e.getErrorCode() + "---" + e.getErrorMessage() + "----" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        // Requests keyword tips for the current query text, using the located city as a hint, and
        // answers arrive in mInputTipsListener. Empty text shows a prompt and sends no request.
        mDataBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchContent = mDataBinding.searchView.getQuery().toString();

                if (StringUtils.isEmpty(searchContent)) {
                    T.show("请输入要搜索的内容");
                    return;
                }

                InputtipsQuery query = new InputtipsQuery(searchContent, mLocationCity);
                Inputtips inputTips = new Inputtips(LocationActivity.this, query);
                query.setCityLimit(false);
                inputTips.setInputtipsListener(mInputTipsListener);
                inputTips.requestInputtipsAsyn();
            }
        });

        // 地图拖动事件监听
        mAMap.setOnCameraChangeListener(mCameraChangeListener);

        if (mGeocoderSearch != null) {
            // 地址搜索事件监听
            mGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult result, int i) {
                    // Clears the loading state that geoAddress showed, whatever the outcome; a
                    // non-1000 code or a result without a formatted address is ignored.
                    hideLoading();
                    KeyboardUtils.hideSoftInput(LocationActivity.this);
                    if (i == 1000) {
                        if (result != null && result.getRegeocodeAddress() != null
                                && result.getRegeocodeAddress().getFormatAddress() != null) {
                            mRegeocodeResult = result;
                            if (mIsCallBackFinish) {
                                onAddressResult();
                            }
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
                }
            });
        }

        // The centre pin is added only after the map has loaded, because converting the camera
        // target to screen pixels needs a laid-out map.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });

        mLocationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the shared tip list directly. Tips that have no point are
                // ignored, so tapping them does nothing.
                Tip tip = mTipEntities.get(position);
                if (tip.getPoint() != null) {
                    mIsCallBackFinish = true;
                    geoAddress(new LatLonPoint(tip.getPoint().getLatitude(), tip.getPoint().getLongitude()));
                }
            }
        });

        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The right title button delivers only after at least one reverse geocode has
                // succeeded.
                if (mRegeocodeResult == null) {
                    T.show("请先选择地址");
                    return;
                }

                onAddressResult();
            }
        });
    }

    /**
     * Routes the stored result by source code, and only the codes listed in the branches act; any
     * other value does nothing and leaves the screen open. Most branches cut the formatted address
     * after its first "市". For example, "甲省乙市丙区丁路1号" becomes "丙区丁路1号". The tender branch keeps the
     * full address. The point in each branch is the one sent in the query, such as the camera
     * centre or the tip point.
     */
    private void onAddressResult() {
        // This branch hands the whole result to the presenter and does not finish here; the screen
        // closes only if finishActivity is called.
        if (mPresenter.getSource() == SOURCE_UPDATE_ADDRESS) {
            mPresenter.updateAddress(mRegeocodeResult);
        } else if (mPresenter.getSource() == SOURCE_CREATE_ORDER) {
            LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();
            String address = mRegeocodeResult.getRegeocodeAddress().getFormatAddress();
            if (address.contains("市"))
                address = address.substring(address.indexOf("市") + 1);

            // The fourth event argument is passed as null.
            EventBus.getDefault().post(new OrderSelectAddressEvent(latLonPoint.getLatitude(),
                    latLonPoint.getLongitude(), address, null));

            finish();
        } else if (mPresenter.getSource() == SOURCE_POST_ADDRESS) {
            LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();
            String address = mRegeocodeResult.getRegeocodeAddress().getFormatAddress();
            if (address.contains("市"))
                address = address.substring(address.indexOf("市") + 1);

            EventBus.getDefault().post(new PostSelectAddressEvent(latLonPoint.getLatitude(),
                    latLonPoint.getLongitude(), address, mRegeocodeResult.getRegeocodeAddress().getProvince(),
                    mRegeocodeResult.getRegeocodeAddress().getCity(),
                    mRegeocodeResult.getRegeocodeAddress().getDistrict()));

            finish();
        } else if (mPresenter.getSource() == SOURCE_USER_ADDRESS_SELECT) {
            LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();
            String address = mRegeocodeResult.getRegeocodeAddress().getFormatAddress();
            if (address.contains("市"))
                address = address.substring(address.indexOf("市") + 1);

            UserAddressSelectEvent event = new UserAddressSelectEvent();
            event.province = mRegeocodeResult.getRegeocodeAddress().getProvince();
            event.city = mRegeocodeResult.getRegeocodeAddress().getCity();
            event.country = mRegeocodeResult.getRegeocodeAddress().getDistrict();
            event.address = address;
            event.latitude = latLonPoint.getLatitude();
            event.longitude = latLonPoint.getLongitude();
            EventBus.getDefault().post(event);

            // Closes through finishActivity, which simply calls finish.
            finishActivity();
        } else if (mPresenter.getSource() == SOURCE_TENDER_ADDRESS) {
            LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();
            String address = mRegeocodeResult.getRegeocodeAddress().getFormatAddress();

            EventBus.getDefault().post(new TenderAddressEvent(latLonPoint.getLatitude(), latLonPoint.getLongitude(),
                    address));
            finish();
        } else if (mPresenter.getSource() == SOURCE_MALL_ADDRESS) {
            String address = mRegeocodeResult.getRegeocodeAddress().getFormatAddress();
            if (address.contains("市"))
                address = address.substring(address.indexOf("市") + 1);
            LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();

            EventBus.getDefault().post(new MallAddressEvent(latLonPoint.getLatitude(), latLonPoint.getLongitude(),
                    address));
            finish();
        } else if (mPresenter.getSource() == SOURCE_MALL_ADD_ADDRESS) {
            RegeocodeAddress regeocodeAddress = mRegeocodeResult.getRegeocodeAddress();
            String address = regeocodeAddress.getFormatAddress();
            if (address.contains("市"))
                address = address.substring(address.indexOf("市") + 1);

            LatLonPoint latLonPoint = mRegeocodeResult.getRegeocodeQuery().getPoint();

            // Province, city with its city code, district, coordinates and the trimmed address are
            // sent, with null in the second and sixth slots.
            SellerAddAddressEvent event = new SellerAddAddressEvent(regeocodeAddress.getProvince(), null,
                    regeocodeAddress.getCity(), regeocodeAddress.getCityCode(),
                    regeocodeAddress.getDistrict(), null,
                    latLonPoint.getLatitude(), latLonPoint.getLongitude(), address);

            EventBus.getDefault().post(event);
            finish();
        }


    }

    /**
     * 在屏幕中心添加一个Marker区域
     */
    private void addMarkerInScreenCenter() {
        // The pin is pinned to the pixel position of the camera target at load, normally the
        // screen centre. Because it does not move with the map, the map pans beneath it and the
        // pin always marks the point that camera stops geocode.
        LatLng latLng = mAMap.getCameraPosition().target;
        Point screenPosition = mAMap.getProjection().toScreenLocation(latLng);
        Marker screenMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory
                        .fromResource(R.drawable.purple_pin)));
        //设置Marker在屏幕上，即不跟随地图移动
        screenMarker.setPositionByPixels(screenPosition.x, screenPosition.y);
        screenMarker.setZIndex(1.0f);
    }

    /**
     * Shows loading, clears search focus and hides the keyboard, then starts an async reverse
     * geocode within 200 m in AMap coordinates. The answer arrives in onRegeocodeSearched; a null
     * point sends no request.
     */
    public void geoAddress(LatLonPoint latLonPoint) {
        if (mGeocoderSearch == null) {
            return;
        }
        showLoading();
        mDataBinding.searchView.clearFocus();
        if (latLonPoint != null) {
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            mGeocoderSearch.getFromLocationAsyn(query);
        }
        KeyboardUtils.hideSoftInput(LocationActivity.this);
    }

    /**
     * The map calls activate once the location layer is enabled. Activate creates the client
     * lazily in high-accuracy mode at a 2000 ms interval, and deactivate stops and destroys it.
     * The built-in locate button and the location layer are turned on, and the zoom buttons are
     * hidden.
     */
    private void setUpMap() {
        mAMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                mLocationChangedListener = onLocationChangedListener;
                if (mLocationClient == null) {
                    try {
                        mLocationClient = new AMapLocationClient(LocationActivity.this);
                        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
                        mLocationClient.setLocationListener(mMapLocationListener);
                        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        mLocationOption.setInterval(2000);
                        mLocationClient.setLocationOption(mLocationOption);
                        mLocationClient.startLocation();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void deactivate() {
                mLocationChangedListener = null;
                if (mLocationClient != null) {
                    mLocationClient.stopLocation();
                    mLocationClient.onDestroy();
                    mLocationClient = null;
                }
            }
        });
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);// 设置默认定位按钮是否显示
        mAMap.setMyLocationEnabled(true);// 显示定位层并可触发定位
        mAMap.getUiSettings().setZoomControlsEnabled(false);// 设置缩放按钮
    }

    /**
     * The result list is hidden when empty so that the map underneath stays visible.
     */
    private void notifyTipAdapter() {
        mLocationAdapter.notifyDataSetChanged();

        if (CollectionUtils.isEmpty(mTipEntities)) {
            mDataBinding.rcyList.setVisibility(View.GONE);
        } else {
            mDataBinding.rcyList.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.map.onPause();
        // The client is stopped and destroyed and the field is nulled, so a later activate builds
        // a fresh client.
        mCameraChangeListener = null;

        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mDataBinding.map.onDestroy();
        super.onDestroy();
        if (mQueryTextListener != null) {
            mQueryTextListener = null;
        }
        if (mInputTipsListener != null) {
            mInputTipsListener = null;
        }

        if (mLocationClient != null) {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
        }
    }

    /**
     * Only the finish callback does work, so one reverse geocode is sent per camera stop, not one
     * per frame of movement.
     */
    private AMap.OnCameraChangeListener mCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            geoAddress(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
        }
    };

    /**
     * Lets the presenter close this screen through the view contract.
     */
    @Override
    public void finishActivity() {
        finish();
    }
}
