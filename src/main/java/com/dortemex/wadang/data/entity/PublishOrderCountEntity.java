/*
 * A total order count plus the count for one job id and name.
 */
package com.dortemex.wadang.data.entity;

public class PublishOrderCountEntity {

    public int totalOrderCount;

    public int jobId;

    public String jobName;

    public int jobOrderCount;
}
