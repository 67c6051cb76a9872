/*
 * One evaluation option: a label with its type, level and level description.
 */
package com.dortemex.wadang.data.entity;

public class EvaluateConfigEntity {
    public Integer id;
    public String label;
    public Integer type;
    public Integer level;
    public String levelDesc;
}
