package com.dortemex.wadang.data.entity;

/**
 * registerSwitch is a Boolean, so a missing value stays null, not false.
 */
public class UserRegisterSwitchConfigEntity {

    /**
     * registerSwitch : true 代表可注册；false 代表不可注册
     */

    public Boolean registerSwitch;

}
