/*
 * A contact-way option with a name, a description, an int value and a selection flag, all set
 * through the constructor.
 */
package com.dortemex.wadang.data.entity;

public class PostContactWayEntity {

    public boolean selected ;
    public String name ;
    public String desc ;
    public int value ;

    public PostContactWayEntity(String name, String desc, int value, boolean selected) {
        this.selected = selected;
        this.name = name;
        this.desc = desc;
        this.value = value;
    }
}
