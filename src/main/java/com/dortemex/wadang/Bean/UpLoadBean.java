/*
 * Holder that FaBuXuQiuPresenter.upload parses from the upload answer; the setters also let code
 * build one by hand.
 */
package com.dortemex.wadang.Bean;

/**
 * One uploaded file: its name and the address it is served at.
 */
public class UpLoadBean {
    private String name;
    private String url;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
