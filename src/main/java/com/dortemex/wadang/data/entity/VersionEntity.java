package com.dortemex.wadang.data.entity;

public class VersionEntity {

    /**
     * downUrl : 版本下载连接
     * versionCode : 版本号
     * versionDesc : 版本描述
     * versionName : 版本名称
     * updateMode : 强制更新标识(1=强制更新 2=不更新 3=更新)
     */

    public String downUrl;
    public int versionCode;
    public String versionDesc;
    public String versionName;
    /**
     * updateMode 1 forces the update, 2 skips it, 3 offers it.
     */
    public int updateMode;

}
