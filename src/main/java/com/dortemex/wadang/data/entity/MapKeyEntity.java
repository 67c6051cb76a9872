/*
 * Wraps the single string field mapKey.
 */
package com.dortemex.wadang.data.entity;

public class MapKeyEntity {
    public String mapKey ;
}
