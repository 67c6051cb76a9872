package com.umeng.socialize.bean;

/** Stand-in for UMeng share's SHARE_MEDIA: the share targets the app uses. */
public enum SHARE_MEDIA {
    /**
     * UMeng's SHARE_MEDIA has many more platforms than these two.
     */
    WEIXIN, WEIXIN_CIRCLE
}
