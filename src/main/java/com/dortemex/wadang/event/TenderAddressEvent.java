/*
 * Carries one picked map point and its address text as a serializable value; the constructor sets
 * all three public, mutable fields, and the boxed coordinates may be null.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

/**
 * Address picked on the map for a new tender (LocationActivity source 6); the address is the full
 * formatted address.
 */
public class TenderAddressEvent implements Serializable {
    public Double latitude;
    public Double longitude;
    public String address;

    public TenderAddressEvent(Double latitude, Double longitude, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.address = address;
    }
}
