/*
 * Holds a status value and a wdCount, both as nullable Integers.
 */
package com.dortemex.wadang.data.entity;

public class ForemanContractSelectEntity {
    public Integer status ;
    public Integer wdCount ;
}
