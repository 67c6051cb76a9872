/*
 * Creator details nested in PostEntity: id, nickname, head image and phone.
 */
package com.dortemex.wadang.data.entity;

public class PostUserEntity {

    /**
     * userName : 用户昵称
     * userHeadImg : 用户头像
     */

    public Integer id;

    public String userName;

    public String userHeadImg;

    public String userPhone;

}
