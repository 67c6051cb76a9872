/*
 * One slot in an image list that holds a remote url, a picked LocalMedia, or neither, tagged with
 * one of the three type constants.
 */
package com.dortemex.wadang.data.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class SellerEditImageEntity {
    public static final int TYPE_URL = 0;//网络数据
    public static final int TYPE_LOCAL = 1;//本地数据
    public static final int TYPE_EMPTY = 2;//上传头像

    public String url;
    public LocalMedia localMedia;
    public int type;

    public SellerEditImageEntity(String url, LocalMedia localMedia, int type) {
        this.url = url;
        this.localMedia = localMedia;
        this.type = type;
    }

}
