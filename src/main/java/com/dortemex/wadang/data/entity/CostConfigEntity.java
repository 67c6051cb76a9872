/*
 * Holds the foreman cost and the worker cost as unparsed strings.
 */
package com.dortemex.wadang.data.entity;

public class CostConfigEntity {
    public String foremanCost;
    public String workerCost;
}
