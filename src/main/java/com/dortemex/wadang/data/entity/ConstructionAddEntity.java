/*
 * Wraps the single orderNo string returned after a construction order is added.
 */
package com.dortemex.wadang.data.entity;

public class ConstructionAddEntity {
    public String orderNo;
}
