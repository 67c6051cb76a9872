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
        // A city that is its own province (上海市) is written once, as in RegeocodeAddress.
        String province = place.optString("province"), city = place.optString("city");
        return province + (city.equals(province) ? "" : city) + place.optString("district");
    }

    public LatLonPoint getPoint() {
        return place.has("latitude") ? new LatLonPoint(place.optDouble("latitude"), place.optDouble("longitude")) : null;
    }
}
