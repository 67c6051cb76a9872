package com.dortemex.core.utils.glide;

/**
 * 图片加载工具: the loaders of com.dortemex.wadang.utils.glide.GlideUtils under the name the
 * screens import.
 */
public class GlideUtils extends com.dortemex.wadang.utils.glide.GlideUtils {
}
