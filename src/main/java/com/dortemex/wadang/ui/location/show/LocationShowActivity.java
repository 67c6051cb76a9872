/*
 * Shows one fixed point on a 2D AMap map and lets the user open that point in an external map app.
 * The presenter supplies latitude and longitude as strings taken from the launch Bundle. initView
 * parses them, drops a single non-draggable pin there and centres the camera on it at zoom 15. The
 * embedded map view gets each activity lifecycle callback forwarded. initListener uses mAMap,
 * which initView sets, so initView must run first.
 */
package com.dortemex.wadang.ui.location.show;

import android.os.Bundle;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.blankj.utilcode.util.AppUtils;
import com.dortemex.wadang.R;
import com.dortemex.wadang.base.BusinessMvpActivity;
import com.dortemex.wadang.databinding.ActivityAddressShowBinding;
import com.dortemex.wadang.utils.map.OpenExternalMapAppUtils;

public class LocationShowActivity extends BusinessMvpActivity<LocationShowPresenter, ActivityAddressShowBinding> implements
        LocationShowContract.IView
{
    /**
     * Bundle keys under which the caller puts latitude and longitude as strings; the presenter
     * reads them back with getString.
     */
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";

    private Marker mMarker;

    private AMap mAMap;
    /**
     * Parsed target point, used in initView to centre the camera.
     */
    private LatLng mCurLatLng;
    AMapLocationClient mLocationClient;

    /**
     * Both callbacks are empty, so camera moves trigger nothing through this listener.
     */
    private AMap.OnCameraChangeListener mCameraChangeListener = new AMap.OnCameraChangeListener()
    {
        @Override
        public void onCameraChange(CameraPosition cameraPosition)
        {

        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition)
        {

        }
    };

    @Override
    protected void onViewCreated(Bundle savedInstanceState)
    {
        super.onViewCreated(savedInstanceState);
        // The map view must receive onCreate with the saved state; the lifecycle methods below
        // forward the rest of the lifecycle calls.
        mDataBinding.map.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId()
    {
        return R.layout.activity_address_show;
    }

    @Override
    protected void initView()
    {
        // Records that the privacy notice was shown and accepted, before the map and its
        // my-location layer are set up.
        AMapLocationClient.updatePrivacyShow(getApplicationContext(), true, true);
        AMapLocationClient.updatePrivacyAgree(getApplicationContext(), true);

        mAMap = mDataBinding.map.getMap();
        setUpMap();
        // Both values must be present decimal strings: a null makes Double.valueOf throw
        // NullPointerException and other text throws NumberFormatException. For example, "30.5"
        // and "114.3" put the pin at that point and centre the camera there at zoom 15.
        addMark(Double.valueOf(mPresenter.getLatitude()), Double.valueOf(mPresenter.getLongitude()));
        mCurLatLng = new LatLng(Double.valueOf(mPresenter.getLatitude()), Double.valueOf(mPresenter.getLongitude()));
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurLatLng, 15));
    }

    @Override
    protected void initListener()
    {
        mAMap.setOnCameraChangeListener(mCameraChangeListener);
        mDataBinding.titleBar.getLeftImageButton().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finishActivity();
            }
        });

        mDataBinding.titleBar.getRightTextView().setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Passes the raw coordinate strings, longitude first, then two empty strings and
                // the app name, to open the point in an installed map app.
                OpenExternalMapAppUtils.openMapMarker(LocationShowActivity.this,
                        mPresenter.getLongitude(),
                        mPresenter.getLatitude(),
                        "", "",
                        AppUtils.getAppName(), true);
            }
        });
    }

    private void addMark(double defaultLat, double defaultLng)
    {
        // Removes any earlier pin, so this method never leaves more than one marker on the map.
        if (null != mMarker)
            mMarker.destroy();

        LatLng latLng = new LatLng(defaultLat, defaultLng);

        MarkerOptions markerOptions = new MarkerOptions().icon(BitmapDescriptorFactory.fromResource(R.drawable.purple_pin)).position(latLng).draggable(false);
        mMarker = mAMap.addMarker(markerOptions);
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap()
    {
        mAMap.getUiSettings().setMyLocationButtonEnabled(true); // 设置默认定位按钮是否显示
        mAMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        // Hides the on-screen zoom buttons.
        mAMap.getUiSettings().setZoomControlsEnabled(false);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        mDataBinding.map.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        mDataBinding.map.onPause();
        mCameraChangeListener = null;
        // Stops and releases a location client if one exists, then clears the field so onDestroy
        // skips its own release.
        if (null != mLocationClient)
        {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        mDataBinding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy()
    {
        mDataBinding.map.onDestroy();
        super.onDestroy();
        if (null != mLocationClient)
        {
            mLocationClient.onDestroy();
            mLocationClient.stopLocation();
        }
    }

    @Override
    public void finishActivity()
    {
        this.finish();
    }

}
