/*
 * Carries a picked location as coordinates, address text and province, city and county names, all
 * set together by its only constructor.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

public class PostSelectAddressEvent implements Serializable {
    public Double latitude;
    public Double longitude;
    public String address;
    public String province;
    public String city;
    public String county;

    /**
     * All six values are stored as given, with no null checks.
     */
    public PostSelectAddressEvent(Double latitude, Double longitude, String address, String province, String city, String county) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.province = province;
        this.city = city;
        this.county = county;
    }

}
