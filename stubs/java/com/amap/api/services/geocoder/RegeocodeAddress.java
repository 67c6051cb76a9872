// Stand-in for AMap's search SDK (com.amap.api:search), whose cloud service this machine can't reach.
package com.amap.api.services.geocoder;

import org.json.JSONObject;

/** The address the place service found; no formatted address when no place was near. */
public class RegeocodeAddress {
    private final JSONObject place;

    RegeocodeAddress(JSONObject place) {
        this.place = place;
    }

    public String getFormatAddress() {
        // A city that is its own province (上海市) is written once.
        return place.has("name") ? getProvince() + (getCity().equals(getProvince()) ? "" : getCity()) + getDistrict() + place.optString("address") + place.optString("name") : null;
    }

    public String getProvince() {
        return place.optString("province");
    }

    public String getCity() {
        return place.optString("city");
    }

    public String getCityCode() {
        return place.optString("cityCode");
    }

    public String getDistrict() {
        return place.optString("district");
    }
}
