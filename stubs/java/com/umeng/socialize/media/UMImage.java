package com.umeng.socialize.media;

import android.content.Context;

/** Stand-in for UMeng share's UMImage: an image from a drawable resource. */
public class UMImage {
    private final int resId;

    public UMImage(Context context, int resId) {
        this.resId = resId;
    }

    public int getResId() {
        return resId;
    }
}
