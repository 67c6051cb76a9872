/*
 * Holds a city's name and code with a selection flag for the UI; the constructor leaves feeFlag
 * null.
 */
package com.dortemex.wadang.data.entity;

public class CityEntity {
    public String cityName;
    public String cityCode;
    public boolean selected;
    public Integer feeFlag;

    public CityEntity(String cityName, String cityCode, boolean selected) {
        this.cityName = cityName;
        this.cityCode = cityCode;
        this.selected = selected;
    }
}
