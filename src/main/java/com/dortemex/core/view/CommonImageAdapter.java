/*
 * Adds nothing to its parent; the list of image addresses passes straight through the constructor.
 */
package com.dortemex.core.view;

import java.util.List;

/**
 * 通用图片列表适配器: the image list adapter of com.dortemex.wadang.weiget under the name the
 * screens import.
 */
public class CommonImageAdapter extends com.dortemex.wadang.weiget.CommonImageAdapter {
    public CommonImageAdapter(List<String> data) {
        super(data);
    }
}
