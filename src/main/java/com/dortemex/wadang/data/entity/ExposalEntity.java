/*
 * Serializable posting with content, a publish type and a creation time string; id defaults to 0.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class ExposalEntity implements Serializable {
    public int id;
    public String content;
    public Integer publishType;
    public String createTime;
}
