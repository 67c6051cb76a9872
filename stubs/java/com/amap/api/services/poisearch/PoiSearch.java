// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.poisearch;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceService;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/** Places around a point (the bound), nearest first. */
public class PoiSearch {
    private SearchBound bound;
    private OnPoiSearchListener listener;

    /**
     * The context and query are ignored, so keyword, type and city do not filter places as they do
     * in AMap's PoiSearch; only the bound's center and radius are sent.
     */
    public PoiSearch(Context context, Query query) throws AMapException {
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        JSONObject params = new JSONObject();
        try {
            params.put("latitude", bound.center.getLatitude()).put("longitude", bound.center.getLongitude())
                    .put("radius", bound.radius);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PlaceService.ask("amap/around", params, (data, rCode) -> {
            ArrayList<PoiItem> pois = new ArrayList<>();
            JSONArray list = data == null ? null : data.optJSONArray("list");
            for (int i = 0; list != null && i < list.length(); i++) {
                pois.add(new PoiItem(list.optJSONObject(i)));
            }
            if (listener != null) {
                listener.onPoiSearched(data == null ? null : new PoiResult(pois), rCode);
            }
        });
    }

    public static class Query {
        public Query(String keyword, String type, String city) {
        }
    }

    public static class SearchBound {
        final LatLonPoint center;
        final int radius;

        /**
         * isDistanceSort is dropped here, unlike AMap's SearchBound, which keeps it.
         */
        public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
            this.center = center;
            this.radius = radius;
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
