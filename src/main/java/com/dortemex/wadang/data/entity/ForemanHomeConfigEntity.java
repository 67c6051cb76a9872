/*
 * Carries a single string, homeImg, for the foreman home configuration.
 */
package com.dortemex.wadang.data.entity;

public class ForemanHomeConfigEntity {

    public String homeImg;
}
