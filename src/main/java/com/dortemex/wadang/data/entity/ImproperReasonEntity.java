/*
 * One improper-reason option with an id, a name and a boolean type that defaults to false.
 */
package com.dortemex.wadang.data.entity;

public class ImproperReasonEntity {
    public int id;
    public String improperName;
    public boolean type;
}
