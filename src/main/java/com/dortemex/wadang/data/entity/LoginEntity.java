/*
 * Login result: the user's info together with a token and a user signature.
 */
package com.dortemex.wadang.data.entity;

public class LoginEntity {
    public UserEntity userInfo;
    public String token;
    public String userSign;
}
