/*
 * Two primitive counters, one for unread app messages and one for order messages, which default to
 * zero.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class AppMessageNumTotalEntity implements Serializable {
    public int appMessageNoReadNum;
    public int orderMessageReadNum;
}
