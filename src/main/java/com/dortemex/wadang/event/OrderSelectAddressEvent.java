/*
 * Carries a picked location, its coordinates, address text, an address picture and optionally city
 * code and name, built through one of two constructors.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

public class OrderSelectAddressEvent implements Serializable {

    public Double latitude;
    public Double longitude;
    public String address;
    public String addressPic;

    public String cityCode;
    public String cityName;

    /**
     * The argument order differs from the field order: cityCode and cityName come before
     * addressPic here.
     */
    public OrderSelectAddressEvent(Double latitude, Double longitude, String address, String cityCode, String cityName, String addressPic) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.addressPic = addressPic;
        this.cityCode = cityCode;
        this.cityName = cityName;
    }

    /**
     * This form leaves cityCode and cityName null, so readers must allow for a missing city.
     */
    public OrderSelectAddressEvent(Double latitude, Double longitude, String address, String addressPic) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
        this.addressPic = addressPic;
    }
}
