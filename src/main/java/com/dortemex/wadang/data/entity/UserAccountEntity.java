/*
 * Account holder name, account number and bank name, all as strings.
 */
package com.dortemex.wadang.data.entity;

public class UserAccountEntity {

    /**
     * accountName : 账户名称
     * accountNo : 账户账号
     */

    public String accountName;

    public String accountNo;

    public String accountBankName;

}
