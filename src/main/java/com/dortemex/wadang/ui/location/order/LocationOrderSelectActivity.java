/*
 * Lets the user pick an order address either from the map center or from a keyword tip list, and
 * posts the result as an OrderSelectAddressEvent on EventBus before finishing. Each finished
 * camera move reverse-geocodes the center point into mRegeocodeResult, and the title bar's right
 * button confirms that result. The search button queries input tips, and tapping one posts that
 * tip's point instead. When the inner flag is not 1, a stored city list limits both paths, and a
 * popup lets the user change the city, saving its code back. initListener relies on mAMap,
 * mGeocoderSearch and mLocationAdapter created in initView, so it must run after it.
 */
package com.dortemex.wadang.ui.location.order;

import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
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
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.dortemex.core.utils.UserSpUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.data.entity.CityEntity;
import com.dortemex.wadang.databinding.ActivityAddressOrderSelectBinding;
import com.dortemex.wadang.dialog.AddressSelectDialog;
import com.dortemex.wadang.event.OrderSelectAddressEvent;
import com.dortemex.wadang.ui.location.LocationAdapter;
import com.dortemex.wadang.utils.CommonSpUtils;
import com.dortemex.wadang.utils.T;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Title: 根据视图中心搜地址
 */

public class LocationOrderSelectActivity extends BusinessMvpActivity<LocationOrderSelectPresenter, ActivityAddressOrderSelectBinding> implements LocationOrderSelectContract.IView {
    /**
     * Shared with mLocationAdapter and cleared and refilled in place, so item-click positions
     * index the same list the adapter shows.
     */
    private List<Tip> mTipEntities = new ArrayList<>();
    private LocationAdapter mLocationAdapter;
    /**
     * 地图对象类
     */
    private AMap mAMap;
    /**
     * Stays null if construction failed; geoAddress and listener registration both check for that
     * and skip reverse geocoding.
     */
    private GeocodeSearch mGeocoderSearch;
    /**
     * Last successful reverse-geocode of the map center; null until one succeeds, and a failed
     * lookup leaves the previous value in place.
     */
    private RegeocodeResult mRegeocodeResult;
    private LatLng mCurLatLng;
    private boolean mIsItemClickAction;
    private boolean mIsInputKeySearch;
    /**
     * Handed over by the map in activate and cleared in deactivate; location fixes are forwarded
     * only while it is set.
     */
    private LocationSource.OnLocationChangedListener mLocationChangedListener;

    /**
     * Created lazily in activate; torn down and nulled in deactivate and onPause, so the next
     * activate builds a fresh client.
     */
    AMapLocationClient mLocationClient;
    /**
     * City of the first successful fix; null before that, yet used as the tip-query city when the
     * inner flag is 1.
     */
    private String mLocationCity;
    /**
     * Index into mCityEntities; an Integer so that null in initView means no stored city code
     * matched.
     */
    private Integer mSelectIndex;
    private String mSelectCityName;

    /**
     * Filled only when the inner flag is not 1, so it stays empty otherwise and the city checks
     * below are skipped in that case.
     */
    private List<CityEntity> mCityEntities = new ArrayList<>();

    @Override
    protected void onViewCreated(Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Passes the saved bundle so the map view can restore itself; the other lifecycle
        // overrides below forward to the map in the same way.
        mDataBinding.map.onCreate(savedInstanceState);// 此方法必须重写
    }

    @Override
    protected void initView() {
        // Flag 1 hides the city picker entirely; any other value loads the configured cities and
        // restores the saved selection.
        if (1 == UserSpUtils.getInnerFlag()) {
            mDataBinding.llAddress.setVisibility(View.GONE);
        } else {
            //初始化发单城市
            mDataBinding.llAddress.setVisibility(View.VISIBLE);
            mCityEntities.addAll(CommonSpUtils.getCityEntities());
            String cityCode = CommonSpUtils.getSelectCityCode();
            if (CollectionUtils.isNotEmpty(mCityEntities)) {
                // Marks the entry whose code equals the saved code and unmarks all others; with
                // duplicate codes the last match sets the index.
                for (int i = 0; i < mCityEntities.size(); i++) {
                    CityEntity item = mCityEntities.get(i);
                    if (item.cityCode.equals(cityCode)) {
                        mSelectIndex = i;
                        mSelectCityName = item.cityName;
                        item.selected = true;
                    } else {
                        item.selected = false;
                    }
                }
                // Falls back to the first city when no code matched; in that case no entry has its
                // selected flag set.
                if (mSelectIndex == null) {
                    mSelectIndex = 0;
                    mSelectCityName = mCityEntities.get(0).cityName;
                }
                mDataBinding.tvCity.setText(mSelectCityName);
            }
        }
        // 高德定位SDK隐私合规标志
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);
        mLocationAdapter = new LocationAdapter(mTipEntities);

        mDataBinding.rcyList.setAdapter(mLocationAdapter);

        mAMap = mDataBinding.map.getMap();
        setUpMap();

        // Expands the search field open, then drops focus so the keyboard does not come up on
        // entry.
        mDataBinding.searchView.setIconified(false);
        mDataBinding.searchView.onActionViewExpanded();
        mDataBinding.searchView.setIconifiedByDefault(true);
        mDataBinding.searchView.setSubmitButtonEnabled(false);
        mDataBinding.searchView.clearFocus();

        // The GeocodeSearch constructor can throw AMapException; on failure the error codes are
        // toasted and the field stays null.
        try {
            mGeocoderSearch = new GeocodeSearch(this);
        } catch (AMapException e) {
            ToastUtils.showLong(e.getErrorCode() + "---" + e.getErrorMessage() + "----" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    protected void initListener() {
        mDataBinding.searchView.setOnQueryTextListener(mQueryTextListener);
        mDataBinding.tvSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searching happens only from this button; the query listener's submit returns
                // false and only clears tips on text change.
                String inputText = mDataBinding.searchView.getQuery().toString();
                if (StringUtils.isEmpty(inputText)) {
                    T.show("请输入要搜索的内容");
                    return;
                }
                // Flag 1 queries in the located city, which can be null before a fix; otherwise
                // the suffix 市 is appended, e.g. "X" becomes "X市".
                String city;
                if (1 == UserSpUtils.getInnerFlag()) {
                    city = mLocationCity;
                } else {
                    city = mSelectCityName + "市";
                }
                InputtipsQuery inputTipsQuery = new InputtipsQuery(inputText, city);
                Inputtips inputTips = new Inputtips(LocationOrderSelectActivity.this, inputTipsQuery);
                // Restricts tips to the chosen city only when the flag is 0; with flag 1 tips may
                // fall outside mLocationCity.
                inputTipsQuery.setCityLimit(UserSpUtils.getInnerFlag() == 0);
                inputTips.setInputtipsListener(mInputTipsListener);
                inputTips.requestInputtipsAsyn();
            }
        });

        // Every finished pan or zoom reverse-geocodes the new center through geoAddress.
        mAMap.setOnCameraChangeListener(mCameraChangeListener);
        if (mGeocoderSearch != null) {
            mGeocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
                @Override
                public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                    hideLoading();
                    KeyboardUtils.hideSoftInput(LocationOrderSelectActivity.this);

                    if (rCode == AMapException.CODE_AMAP_SUCCESS) {
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && regeocodeResult.getRegeocodeAddress().getFormatAddress() != null) {

                            mRegeocodeResult = regeocodeResult;
                        }
                    }
                }

                @Override
                public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

                }
            });
        }

        // The center pin needs the map's projection to turn the camera target into pixels, so it
        // is added once the map has loaded.
        mAMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                addMarkerInScreenCenter();
            }
        });

        mLocationAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                Tip tip = mTipEntities.get(position);
                LatLonPoint point = tip.getPoint();
                // Tips without coordinates are ignored and the tap does nothing.
                if (point == null) {
                    return;
                }

                // Concatenated text drives both the city check and the posted address, e.g. "X市Y区"
                // + "Z路" + "W" gives "X市Y区Z路W".
                String address = tip.getDistrict() + tip.getAddress() + tip.getName();
                if (UserSpUtils.getInnerFlag() == 0) {
                    // For flag 0, the tip is rejected unless some configured city name appears in
                    // the text.
                    if (getCity(address) == null) {
                        T.show("抱歉！当前城市暂不支持发布招工单，请选择");
                        return;
                    }
                }
                KeyboardUtils.hideSoftInput(LocationOrderSelectActivity.this);
                // Drops everything up to and including the first 市, so "X市Y区Z路W" is posted as
                // "Y区Z路W".
                if (address.contains("市")) {
                    address = address.substring(address.indexOf("市") + 1);
                }
                if (1 == UserSpUtils.getInnerFlag()) {
                    EventBus.getDefault().post(new OrderSelectAddressEvent(point.getLatitude(), point.getLongitude(), address,
                            null, null, null));
                } else {
                    // Posts the city chosen in the picker through mSelectIndex, not the city that
                    // getCity matched.
                    EventBus.getDefault().post(new OrderSelectAddressEvent(point.getLatitude(), point.getLongitude(), address,
                            mCityEntities.get(mSelectIndex).cityCode, mCityEntities.get(mSelectIndex).cityName, null));
                }
                finish();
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
            public void onClick(View view) {
                // Confirming needs a successful reverse-geocode of the current center first.
                if (mRegeocodeResult == null) {
                    T.show("请先选择地址");
                    return;
                }
                CityEntity findCity = null;
                if (UserSpUtils.getInnerFlag() == 0) {
                    String cityCode = null;
                    String cityName = null;
                    // Matches on city code or on name with one trailing 市 removed, e.g. "X市"
                    // becomes "X"; without a break, the last matching entry wins.
                    cityCode = mRegeocodeResult.getRegeocodeAddress().getCityCode();
                    cityName = mRegeocodeResult.getRegeocodeAddress().getCity();
                    if (!TextUtils.isEmpty(cityName) && cityName.endsWith("市")) {
                        cityName = cityName.substring(0, cityName.length() - 1);
                    }
                    for (CityEntity entity : mCityEntities) {
                        if (entity.cityCode.equals(cityCode) || entity.cityName.equals(cityName)) {
                            findCity = entity;
                        }
                    }
                    if (findCity == null) {
                        T.show("抱歉！当前城市暂不支持发布招工单，请选择");
                        return;
                    }
                }

                // Coordinates come from the query point, which is the camera target when the move
                // finished, not from a geocoded position.
                LatLonPoint point = mRegeocodeResult.getRegeocodeQuery().getPoint();
                String address = mRegeocodeResult.getRegeocodeAddress().getFormatAddress();
                if (address.contains("市")) {
                    address = address.substring(address.indexOf("市") + 1);
                }
                if (1 == UserSpUtils.getInnerFlag()) {
                    EventBus.getDefault().post(new OrderSelectAddressEvent(point.getLatitude(), point.getLongitude(), address,
                            null, null, null));
                } else {
                    // For flag 0, findCity is non-null here because a null match returned early
                    // above.
                    EventBus.getDefault().post(new OrderSelectAddressEvent(point.getLatitude(), point.getLongitude(), address,
                            findCity.cityCode, findCity.cityName, null));
                }
                finish();
            }
        });

        mDataBinding.llAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AddressSelectDialog dialog = new AddressSelectDialog(LocationOrderSelectActivity.this,
                        mCityEntities, new AddressSelectDialog.AddressSelectListener() {
                    @Override
                    public void onClick(int position) {
                        // Keeps a single selected entry and saves its code, so the next initView
                        // restores this city.
                        for (CityEntity item : mCityEntities) {
                            item.selected = false;
                        }

                        mSelectIndex = position;
                        mCityEntities.get(position).selected = true;
                        mSelectCityName = mCityEntities.get(position).cityName;

                        mDataBinding.tvCity.setText(mSelectCityName);
                        CommonSpUtils.saveSelectCityCode(mCityEntities.get(position).cityCode);
                    }
                });
                // The popup is anchored under the title row, and the arrow icon flips while the
                // popup is shown.
                new XPopup.Builder(LocationOrderSelectActivity.this)
                        .isDestroyOnDismiss(true)
                        .atView(mDataBinding.llTitle)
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
                        }).asCustom(dialog).show();
            }
        });
    }

    /**
     * 在地图中心添加标记覆盖物
     */
    private void addMarkerInScreenCenter() {
        // Converts the camera target to screen pixels and pins the marker to those pixels, so it
        // stays at the view center while the map pans; the target reported at camera finish is the
        // point under the pin.
        LatLng latLng = mAMap.getCameraPosition().target;
        Point screenPosition = mAMap.getProjection()
                .toScreenLocation(latLng);
        Marker locationMarker = mAMap.addMarker(new MarkerOptions()
                .anchor(0.5f,0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)));
        //设置Marker在屏幕上,不跟随地图移动
        locationMarker.setPositionByPixels(screenPosition.x,screenPosition.y);
        locationMarker.setZIndex(1.0f);
    }

    /**
     * 响应逆地理编码
     */
    public void geoAddress(LatLonPoint latLonPoint) {
        if (mGeocoderSearch == null) {
            return;
        }
        showLoading();
        mDataBinding.searchView.clearFocus();
        if (latLonPoint != null) {
            // Searches within 200 meters of the point in the AMAP coordinate system; the result
            // arrives in onRegeocodeSearched, and a null point sends no request.
            RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
            mGeocoderSearch.getFromLocationAsyn(query);// 发起异步逆地理编码请求
        }
        KeyboardUtils.hideSoftInput(this);
    }

    /**
     * 定位
     */
    private void setUpMap() {
        // The map calls activate when my-location is enabled below; the client is built only if
        // none exists, and deactivate destroys it.
        mAMap.setLocationSource(new LocationSource() {
            @Override
            public void activate(OnLocationChangedListener onLocationChangedListener) {
                mLocationChangedListener = onLocationChangedListener;
                if (mLocationClient == null) {
                    try {
                        mLocationClient = new AMapLocationClient(LocationOrderSelectActivity.this);
                        //初始化定位参数
                        AMapLocationClientOption option = new AMapLocationClientOption();
                        //设置定位监听
                        mLocationClient.setLocationListener(mMapLocationListener);
                        //设置定位模式为高精度模式
                        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                        //设置定位间隔,单位毫秒
                        option.setInterval(2000);
                        //设置定位参数
                        mLocationClient.setLocationOption(option);
                        // 每隔固定时间发起一次定位请求，首次定位成功后在回调中调用stopLocation()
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
        mAMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位
        mAMap.getUiSettings().setZoomControlsEnabled(false);//是否允许显示缩放按钮
    }

    /**
     * Hides the list when there are no tips and shows it otherwise, after refreshing rows from
     * mTipEntities.
     */
    private void notifyTipAdapter() {
        mLocationAdapter.notifyDataSetChanged();
        if (CollectionUtils.isEmpty(mTipEntities)) {
            mDataBinding.rcyList.setVisibility(View.GONE);
        } else {
            mDataBinding.rcyList.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mDataBinding.map.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mDataBinding.map.onPause();
        // Location stops on pause; the client is destroyed and nulled so a later activate creates
        // a new one.
        mCameraChangeListener = null;
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mDataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map view is destroyed before the superclass teardown; the listener fields are then
        // dropped.
        mDataBinding.map.onDestroy();
        super.onDestroy();
        if (mQueryTextListener != null) {
            mQueryTextListener = null;
        }
        if (mInputTipsListener != null) {
            mInputTipsListener = null;
        }

        if (mLocationClient != null) {
            mLocationClient.onDestroy();//销毁定位客户端。
            mLocationClient.stopLocation();//停止定位后，本地定位服务并不会被销毁
        }
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_address_order_select;
    }

    @Override
    public void finishActivity() {
        finish();
    }

    public static final String MSG_ID = "id";
    public static final String MSG_NAME = "name";

    /**
     * Editing the text clears the current tips; a new search runs only from tvSearch.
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

    private Inputtips.InputtipsListener mInputTipsListener = new Inputtips.InputtipsListener() {
        @Override
        public void onGetInputtips(List<Tip> list, int rCode) {
            // Clears the list before checking the code, so a failed request leaves the list empty
            // and hidden.
            mTipEntities.clear();
            if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
                if (CollectionUtils.isNotEmpty(list)) {
                    mTipEntities.addAll(list);
                }
            } else {
                LogUtils.eTag("onGetInputtips resp  " + rCode);
            }
            notifyTipAdapter();
        }
    };

    private AMapLocationListener mMapLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // Forwards fixes only while the source is active; the first good fix centers the
            // camera at zoom 15, stops the client and records the city.
            if (mLocationChangedListener != null && aMapLocation != null) {
                if (aMapLocation != null
                        && aMapLocation.getErrorCode() == 0) {
                    mLocationChangedListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
                    mCurLatLng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
                    mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurLatLng, 15f));
                    mLocationClient.stopLocation();
                    mIsInputKeySearch = false;
                    mLocationCity = aMapLocation.getCity();//获取城市
                } else {
                    String errText = "定位失败," + aMapLocation.getErrorCode() + ": " + aMapLocation.getErrorInfo();
                    Log.e("AmapErr", errText);
                }
            }
        }
    };

    private AMap.OnCameraChangeListener mCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition pos) {
        }

        @Override
        public void onCameraChangeFinish(CameraPosition pos) {
            // Every finished camera move triggers a reverse-geocode request, together with its
            // loading indicator, when the geocoder exists.
            geoAddress(new LatLonPoint(pos.target.latitude, pos.target.longitude));
        }
    };

    /**
     * Returns the first configured city whose name is a substring of the text, e.g. "X市Y区" with
     * name "X"; null when there is no match or the list is empty.
     */
    private CityEntity getCity(String city) {
        for (CityEntity item : mCityEntities) {
            if (city.contains(item.cityName)) {
                return item;
            }
        }
        return null;
    }
}
