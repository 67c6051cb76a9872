/*
 * Serializable notice with its content and the start and end times for showing it, as strings.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class NoticeEntity implements Serializable {
    public Integer id;
    public String content;
    public String showStartTime;
    public String showEndTime;
}
