/*
 * Mutable record pairing a work time string with an order's id and number, plus a creation date
 * and a state.
 */
package com.dortemex.wadang.data.entity;

import java.util.Date;

public class WorkTimeApplyEntity {

        public String workTime;
        public Integer orderId;
        public String orderNo;
        public Integer id;
        public Date createTime;
        public Integer applyState;

}
