/*
 * Pairs an int securityId with a String securityAnswer in a mutable holder; the id defaults to 0
 * and the answer to null until set.
 */
package com.dortemex.wadang.Bean;

public class SecurityListBean {
    private int securityId;
    private String securityAnswer;

    public int getSecurityId() {
        return securityId;
    }

    public void setSecurityId(int securityId) {
        this.securityId = securityId;
    }

    public String getSecurityAnswer() {
        return securityAnswer;
    }

    public void setSecurityAnswer(String securityAnswer) {
        this.securityAnswer = securityAnswer;
    }
}
