/*
 * Popup configuration: an Integer isPopup flag and the popup's content text.
 */
package com.dortemex.wadang.data.entity;

public class MarketPopConfigEntity {

    public Integer isPopup;
    public String popupContent;
}
