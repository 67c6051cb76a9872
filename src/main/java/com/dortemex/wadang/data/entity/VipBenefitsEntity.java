/*
 * Holds a benefit name and a last flag, both set through the constructor.
 */
package com.dortemex.wadang.data.entity;

public class VipBenefitsEntity {

    public VipBenefitsEntity(String benefitsName, boolean isLast) {
        this.name = benefitsName;
        this.last = isLast;
    }

    public String name;
    public boolean last;
}
