/*
 * Holds a file name and its URL as two public strings.
 */
package com.dortemex.wadang.data.entity;

public class UploadFileEntity {
    public String name;
    public String url;
}
