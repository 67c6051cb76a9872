/*
 * Carries a full seller address as province, city and county names with matching codes, plus
 * coordinates and address text, all set through one constructor.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

public class SellerAddAddressEvent implements Serializable {
    public String province;
    public String provinceCode;
    public String city;
    public String cityCode;
    public String county;
    public String countyCode;
    public Double latitude;
    public Double longitude;
    public String address;

    /**
     * Arguments pair each region name with its code in province, city, county order, and the
     * coordinates and address text come last.
     */
    public SellerAddAddressEvent(String province, String provinceCode,
                                 String city, String cityCode,
                                 String county, String countyCode,
                                 Double latitude, Double longitude, String address) {
        this.province = province;
        this.provinceCode = provinceCode;
        this.city = city;
        this.cityCode = cityCode;
        this.county = county;
        this.countyCode = countyCode;
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
