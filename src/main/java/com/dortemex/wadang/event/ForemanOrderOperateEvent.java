/*
 * Serializable holder for one order number, set only through the constructor.
 */
package com.dortemex.wadang.event;

import java.io.Serializable;

public class ForemanOrderOperateEvent implements Serializable {
    public String orderNo;

    public ForemanOrderOperateEvent(String orderNo) {
        this.orderNo = orderNo;
    }
}
