/*
 * Holds one user's app message: its text, a read flag, and its create and update times as strings.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class AppMessageEntity implements Serializable {
    public Integer id;
    public Integer userId;
    public String content;
    public Integer readFlag;
    public String updateTime;
    public String createTime;
}
