/*
 * One slot in a post's image editor. It holds either an existing PostImageEntity or a LocalMedia
 * from the picture-selector library, and type takes one of the TYPE_ constants.
 */
package com.dortemex.wadang.data.entity;

import com.luck.picture.lib.entity.LocalMedia;

public class PostEditImageEntity {
    public static final int TYPE_URL = 0;
    public static final int TYPE_LOCAL = 1;
    public static final int TYPE_EMPTY = 2;

    public PostImageEntity  imageEntity;
    public LocalMedia localMedia;
    public int type;

    /**
     * Stores all three values as given with no checks, so callers must pass a type that matches
     * the object they supply.
     */
    public PostEditImageEntity(PostImageEntity imageEntity, LocalMedia localMedia, int type) {
        this.imageEntity = imageEntity;
        this.localMedia = localMedia;
        this.type = type;
    }
}
