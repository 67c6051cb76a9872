/*
 * JSON-filled holder whose server fields have getters only; setType is the one thing code changes.
 */
package com.dortemex.wadang.Bean;

/**
 * A saved withdraw account; type marks the one picked in the list (not sent by the server).
 */
public class SelectAccountBean {
    private int accountId;
    private String accountName;
    private String bank;
    private String account;
    /**
     * Defaults to false, so no account is picked right after parsing.
     */
    private boolean type;

    public int getAccountId() {
        return accountId;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBank() {
        return bank;
    }

    public String getAccount() {
        return account;
    }

    public boolean isType() {
        return type;
    }

    public void setType(boolean type) {
        this.type = type;
    }
}
