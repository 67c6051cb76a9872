/*
 * Serializable mall category with an id, a name and a selection flag that starts false.
 */
package com.dortemex.wadang.data.entity;

import java.io.Serializable;

public class MallCategoryEntity implements Serializable {
    public Integer id;
    public String name;
    public boolean selected = false;
}
