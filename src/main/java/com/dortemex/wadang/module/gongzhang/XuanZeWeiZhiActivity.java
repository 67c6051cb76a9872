/*
 * Location picker on an AMap 2D map. A one-shot location fix moves the camera, and every finished
 * camera move runs searchPoi around the new centre, which replaces poiItems and refills the
 * single-choice list. Typing in the SearchView requests input tips for the current city into a
 * second list; picking a tip that has coordinates moves the camera and so starts a new nearby
 * search. Confirming takes the checked place, saves a map screenshot to the cache directory and
 * returns both in the result. The activity's lifecycle callbacks are forwarded to the MapView.
 */
package com.dortemex.wadang.module.gongzhang;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.CameraPosition;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.dortemex.wadang.R;
import com.dortemex.wadang.adapter.InputTipsAdapter;
import com.dortemex.wadang.base.BaseActivity;
import com.liguang.mylibrary.mvp.BasePresenter;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择位置: the map starts at the user's location and lists the places around its centre; typing
 * shows input tips, a tip moves the map there. "确定" returns RESULT_OK with the extra "address":
 * "name,latitude,longitude,province,city,district,map picture path".
 */
public class XuanZeWeiZhiActivity extends BaseActivity<BasePresenter> {
    @BindView(R.id.map)
    MapView mMapView;
    @BindView(R.id.tv_cancel)
    TextView tvQuxiao;
    @BindView(R.id.tv_fasong)
    TextView tvFasong;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.keyWord)
    SearchView searchText;
    @BindView(R.id.listview)
    ListView listView;
    @BindView(R.id.inputtip_list)
    ListView mInputListView;

    AMap aMap;
    AMapLocationClient mLocationClient;
    /**
     * City from the location fix; it scopes both tip and place searches and stays empty until a
     * fix succeeds.
     */
    String city = "";
    /**
     * Places from the latest nearby search, index-aligned with listView's rows, so onClick can map
     * the checked position back to a PoiItem.
     */
    List<PoiItem> poiItems = new ArrayList<>();
    /**
     * Tips from the latest successful request, index-aligned with mInputListView's adapter.
     */
    List<Tip> tips = new ArrayList<>();

    @Override
    protected BasePresenter createPresenter() {
        // No presenter: this screen calls the AMap SDK directly.
        return null;
    }

    @Override
    protected int getLayoutId(Bundle bundle) {
        return R.layout.activity_xuan_ze_wei_zhi;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView gets onCreate with the saved state before getMap is called; mMapView is used
        // only after super.onCreate has returned.
        mMapView.onCreate(savedInstanceState);
        aMap = mMapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
        aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {
            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Only the end of a camera move searches, so a drag starts one search rather than
                // one per frame; this also covers the moves made by the location fix and by a
                // picked tip.
                searchPoi(new LatLonPoint(cameraPosition.target.latitude, cameraPosition.target.longitude));
            }
        });
        // Creating the location client can throw; the exception is only printed, leaving
        // mLocationClient possibly null (onDestroy checks for that) and the map at its default
        // position.
        try {
            mLocationClient = new AMapLocationClient(getApplicationContext());
            mLocationClient.setLocationListener(new AMapLocationListener() {
                @Override
                public void onLocationChanged(AMapLocation aMapLocation) {
                    // 只定位一次，之后由用户拖动地图
                    if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                        mLocationClient.stopLocation();
                        // The city is saved before the camera moves, so the search started by that
                        // move is already scoped to it.
                        city = aMapLocation.getCity();
                        // Target and zoom level 16 are applied together in one camera update.
                        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                                new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude()), 16));
                    }
                }
            });
            mLocationClient.startLocation();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
        super.initData();
        // Single choice mode is what makes getCheckedItemPosition meaningful in onClick.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        searchText.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to the SearchView's default handling; nothing
                // extra happens here on submit.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Empty text hides the tip list and sends no request.
                if (TextUtils.isEmpty(newText)) {
                    mInputListView.setVisibility(View.GONE);
                    return false;
                }
                // A new request goes out on every text change, scoped to city, which is empty
                // before a location fix.
                Inputtips inputTips = new Inputtips(XuanZeWeiZhiActivity.this, new InputtipsQuery(newText, city));
                inputTips.setInputtipsListener(new Inputtips.InputtipsListener() {
                    @Override
                    public void onGetInputtips(List<Tip> list, int rCode) {
                        // Only code 1000 replaces the tips; any other code leaves the previous
                        // tips and list as they were.
                        if (rCode == 1000) {
                            tips = list;
                            // The adapter is given the current map centre together with the tips.
                            mInputListView.setAdapter(new InputTipsAdapter(XuanZeWeiZhiActivity.this, tips, aMap.getCameraPosition().target));
                            mInputListView.setVisibility(View.VISIBLE);
                        }
                    }
                });
                inputTips.requestInputtipsAsyn();
                return false;
            }
        });
        mInputListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes tips, the same list that backs this adapter; a tip without
                // a point is ignored and the list stays open.
                LatLonPoint point = tips.get(position).getPoint();
                if (point != null) {
                    mInputListView.setVisibility(View.GONE);
                    searchText.clearFocus();
                    // Moving without a zoom keeps the current zoom; the camera listener then runs
                    // searchPoi at the tip.
                    aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(point.getLatitude(), point.getLongitude())));
                }
            }
        });
    }

    /**
     * 周边地点: fills the list with the places within 1 km of the point, the nearest checked.
     */
    private void searchPoi(LatLonPoint point) {
        try {
            // Empty keyword and type, limited only by city, so the bound below decides which
            // places come back.
            PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query("", "", city));
            // A 1000 m radius around the point; the true flag asks for results sorted by distance,
            // which is why index 0 is the nearest.
            poiSearch.setBound(new PoiSearch.SearchBound(point, 1000, true));
            poiSearch.setOnPoiSearchListener(new PoiSearch.OnPoiSearchListener() {
                @Override
                public void onPoiSearched(PoiResult poiResult, int rCode) {
                    // A failure or null result leaves the previous poiItems and list untouched, so
                    // the two stay aligned.
                    if (rCode == 1000 && poiResult != null) {
                        poiItems = poiResult.getPois();
                        List<String> names = new ArrayList<>();
                        for (PoiItem poiItem : poiItems) {
                            // Each row shows the title and the snippet on two lines of the
                            // built-in single-choice layout.
                            names.add(poiItem.getTitle() + "\n" + poiItem.getSnippet());
                        }
                        listView.setAdapter(new ArrayAdapter<>(XuanZeWeiZhiActivity.this,
                                android.R.layout.simple_list_item_single_choice, names));
                        // An empty result leaves no row checked, so confirming then shows the
                        // prompt.
                        if (!poiItems.isEmpty()) listView.setItemChecked(0, true);
                    }
                }

                @Override
                public void onPoiItemSearched(PoiItem poiItem, int rCode) {
                }
            });
            poiSearch.searchPOIAsyn();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.tv_cancel, R.id.tv_fasong})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;
            case R.id.tv_fasong:
                // The position is negative when nothing is checked; the size check also guards
                // against a list that has since been replaced.
                int checked = listView.getCheckedItemPosition();
                if (checked < 0 || checked >= poiItems.size()) {
                    toast(0, "请选择位置");
                    return;
                }
                PoiItem poiItem = poiItems.get(checked);
                // 地图截图存为文件，随地址一起返回
                aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                    @Override
                    public void onMapScreenShot(Bitmap bitmap) {
                        // A timestamp in the name gives each confirmation its own file in the
                        // cache directory.
                        File file = new File(getCacheDir(), "weizhi_" + System.currentTimeMillis() + ".png");
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            // PNG is lossless, so the quality argument of 100 has no effect.
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        Intent intent = new Intent();
                        // Latitude and longitude come from the chosen place itself, not from the
                        // map centre.
                        intent.putExtra("address", poiItem.getTitle() + "," + poiItem.getLatLonPoint().getLatitude()
                                + "," + poiItem.getLatLonPoint().getLongitude() + "," + poiItem.getProvinceName()
                                + "," + poiItem.getCityName() + "," + poiItem.getAdName() + "," + file.getPath());
                        setResult(RESULT_OK, intent);
                        // The result is set before finish so the caller receives it.
                        finish();
                    }
                });
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView needs the activity's resume, pause, save and destroy calls forwarded to it.
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The map is destroyed before super.onDestroy, and the location client only if it was
        // created.
        mMapView.onDestroy();
        if (mLocationClient != null) {
            mLocationClient.onDestroy();
        }
        super.onDestroy();
    }
}
