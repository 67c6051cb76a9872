/*
 * A picture URL with its int width and height.
 */
package com.dortemex.wadang.data.entity;

public class GoodsPictureEntity {
    public String url;
    public int width;
    public int height;
}
