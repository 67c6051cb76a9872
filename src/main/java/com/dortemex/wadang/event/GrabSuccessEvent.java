/*
 * Holds the order number for a successful grab; not Serializable.
 */
package com.dortemex.wadang.event;

public class GrabSuccessEvent {
    public String orderNo;

    public GrabSuccessEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
