/*
 * Holds the unread message count plus the text and time of the latest message.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class AppMessageNumEntity implements Serializable {
    public Integer noReadNum;
    public String lastContent;
    public String lastTime;
}
