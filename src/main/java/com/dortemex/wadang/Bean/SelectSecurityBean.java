/*
 * Holds an int id and a text content value; the content is null until setSecurityContent is
 * called.
 */
package com.dortemex.wadang.Bean;

public class SelectSecurityBean {

    private int securityId;
    private String securityContent;

    public int getSecurityId() {
        return securityId;
    }

    public void setSecurityId(int securityId) {
        this.securityId = securityId;
    }

    public String getSecurityContent() {
        return securityContent;
    }

    public void setSecurityContent(String securityContent) {
        this.securityContent = securityContent;
    }
}
