// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.core;

import org.json.JSONObject;

/** A place as the place service (PlaceService) answers it. */
public class PoiItem {
    private final JSONObject place;

    public PoiItem(JSONObject place) {
        this.place = place;
    }

    public String getTitle() {
        return place.optString("name");
    }

    public String getSnippet() {
        return place.optString("address");
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude"));
    }

    public String getProvinceName() {
        return place.optString("province");
    }

    public String getCityName() {
        return place.optString("city");
    }

    public String getAdName() {
        return place.optString("district");
    }
}
