/*
 * Plain holder filled from JSON; the setters also let code build one by hand.
 */
package com.dortemex.wadang.Bean;

/**
 * One of the user's security questions, asked when the wallet password is forgotten.
 */
public class RandomSecurityBean {
    /**
     * Both fields keep their defaults, 0 and null, until they are set.
     */
    private int securityId;
    private String securityContent;

    public int getSecurityId() {
        return securityId;
    }

    public String getSecurityContent() {
        return securityContent;
    }

    public void setSecurityId(int securityId) {
        this.securityId = securityId;
    }

    public void setSecurityContent(String securityContent) {
        this.securityContent = securityContent;
    }
}
