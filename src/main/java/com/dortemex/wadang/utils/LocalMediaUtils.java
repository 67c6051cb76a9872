/*
 * Treats a LocalMedia as empty only when its id is 0 and both its available and compressed paths
 * are empty. media must not be null.
 */
package com.dortemex.wadang.utils;

import android.text.TextUtils;

import com.luck.picture.lib.entity.LocalMedia;

public class LocalMediaUtils {

    /**
     * 是否为空的数据信息
     */
    public static boolean isEmptyEntity(LocalMedia media) {
        return (media.getId() == 0 && (TextUtils.isEmpty(media.getAvailablePath()) && TextUtils.isEmpty(media.getCompressPath())));
    }
}
