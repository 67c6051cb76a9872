/*
 * Plain holder pairing a path string with its params string, both public and mutable.
 */
package com.dortemex.core.entity;

public class ConvertEntity {
    public String path;
    public String params;

    public ConvertEntity(String path, String params) {
        this.path = path;
        this.params = params;
    }
}
