/*
 * Forwards createGlideEngine to the core module's class of the same name, so callers here reach
 * the core engine.
 */
package com.dortemex.wadang.utils.glide;

/**
 * The picture selector's image engine of the old screens: the core one.
 */
public class GlideEngine {
    public static com.dortemex.core.utils.glide.GlideEngine createGlideEngine() {
        return com.dortemex.core.utils.glide.GlideEngine.createGlideEngine();
    }
}
