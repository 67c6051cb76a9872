/*
 * Three nullable counters for pending invite, working and evaluate items.
 */
package com.dortemex.wadang.data.entity;

public class ForemanNoDealCountEntity {
    public Integer waitInviteNum;
    public Integer waitWorkingNum;
    public Integer waitEvaluateNum;
}
