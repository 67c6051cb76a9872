/*
 * Pairs an int id and a name with a boolean type flag that starts false; the accessors only assign
 * and return.
 */
package com.dortemex.wadang.Bean;

public class SelectImproperBean {

    private String improperName;
    private int id;

    /**
     * The is-prefix getter follows the JavaBeans boolean convention, so bean-based tools expose
     * this as a property named type.
     */
    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }

    /**
     * Protected rather than private, so subclasses and classes in the same package can write it
     * directly without calling setType.
     */
    protected boolean type;

    public String getImproperName() {
        return improperName;
    }

    public void setImproperName(String improperName) {
        this.improperName = improperName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
