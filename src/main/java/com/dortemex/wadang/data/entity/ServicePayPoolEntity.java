/*
 * Holds a single integer state code from a fee-pool response.
 */
package com.dortemex.wadang.data.entity;

public class ServicePayPoolEntity {
    public Integer state;//1=已有人抢单
}
