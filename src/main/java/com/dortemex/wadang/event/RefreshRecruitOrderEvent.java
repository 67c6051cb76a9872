/*
 * Holds the order number of the recruit order in question.
 */
package com.dortemex.wadang.event;

public class RefreshRecruitOrderEvent {
    public String orderNo;

    public RefreshRecruitOrderEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
