/*
 * Plain int fields for one level card: the target level and its integral, plus the user's current
 * values.
 */
package com.dortemex.wadang.data.entity;

public class UserLevelBannerEntity {
    public int level;
    public int levelIntegral;
    public int imageRes;
    public String orderDesc;
    public int currentIntegral;
    public int currentLevel;
}
