// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

import org.json.JSONObject;

/** A place whose name or address holds the typed text. */
public class Tip {
    private final JSONObject place;

    Tip(JSONObject place) {
        this.place = place;
    }

    public String getName() {
        return place.optString("name");
    }

    public String getAddress() {
        return place.optString("address");
    }

    public String getDistrict() {
        return place.optString("province") + place.optString("city") + place.optString("district");
    }

    public LatLonPoint getPoint() {
        return place.has("latitude") ? new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude")) : null;
    }
}
