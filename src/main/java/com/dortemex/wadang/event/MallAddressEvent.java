/*
 * Carries one picked map point and its address text as a serializable value; the constructor sets
 * all three public, mutable fields, and the boxed coordinates may be null.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

/**
 * Address picked on the map for the mall tab (LocationActivity source 7); the text has the part
 * up to the city cut off.
 */
public class MallAddressEvent implements Serializable {
    public Double latitude;
    public Double longitude;
    public String address;

    public MallAddressEvent(Double latitude, Double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
