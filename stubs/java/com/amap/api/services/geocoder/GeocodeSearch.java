// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.geocoder;

import android.content.Context;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceService;

import org.json.JSONException;
import org.json.JSONObject;

/** Reverse geocoding: the address of the nearest place within the query's radius. */
public class GeocodeSearch {
    public static final String AMAP = "autonavi";

    private OnGeocodeSearchListener listener;

    /**
     * The context is ignored and nothing is thrown here, whereas AMap's constructor uses the
     * context to set up the search.
     */
    public GeocodeSearch(Context context) throws AMapException {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        JSONObject params = new JSONObject();
        try {
            params.put("latitude", query.getPoint().getLatitude()).put("longitude", query.getPoint().getLongitude())
                    .put("radius", query.getRadius());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        PlaceService.ask("amap/regeo", params, (data, rCode) -> {
            if (listener != null) {
                listener.onRegeocodeSearched(data == null ? null : new RegeocodeResult(query, new RegeocodeAddress(data)), rCode);
            }
        });
    }

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }
}
