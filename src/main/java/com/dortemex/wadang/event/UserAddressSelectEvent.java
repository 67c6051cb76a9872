/*
 * Has only the default constructor, so callers must fill its public fields one by one; any left
 * unset stay null.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

public class UserAddressSelectEvent implements Serializable {
    public String province;
    public String city;
    public String country;
    public Double latitude;
    public Double longitude;
    public String address;
}
