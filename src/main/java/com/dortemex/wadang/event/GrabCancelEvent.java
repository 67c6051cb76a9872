/*
 * Pairs an order number with a grab id; neither is checked for null.
 */
package com.dortemex.wadang.event;

public class GrabCancelEvent {
    public String orderNo;
    public Integer grabId;

    public GrabCancelEvent(String orderNo, Integer grabId) {
        this.orderNo = orderNo;
        this.grabId = grabId;
    }
}
