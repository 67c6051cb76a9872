/*
 * Holds the number and name read from an ID card.
 */
package com.dortemex.wadang.data.entity;

public class IdCardDiscernEntity {
    public String number;
    public String name;
}
