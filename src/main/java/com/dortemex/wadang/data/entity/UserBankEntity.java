/*
 * Bank account entry with a long id and a select flag that defaults to false.
 */
package com.dortemex.wadang.data.entity;

public class UserBankEntity {

    public long accountId;
    public String account;
    public String bank;
    public String accountName;

    public boolean select;
}
