/*
 * Implements the picture selector's compression hook with Luban: the source URIs are loaded,
 * filtered, renamed and compressed once launch starts the work, and each result is reported per
 * source through the callback. ignoreBy(100) leaves images under 100 KB uncompressed. The filter
 * keeps GIFs out, and outputs get a time-based CMP_ name that keeps the original extension.
 */
package com.dortemex.wadang.utils;

import android.content.Context;
import android.net.Uri;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.engine.CompressFileEngine;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.DateUtils;

import java.io.File;
import java.util.ArrayList;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnNewCompressListener;
import top.zibin.luban.OnRenameListener;

/**
 * Describe: 图片压缩引擎
 */
public class ImageFileCompressEngine implements CompressFileEngine {

    @Override
    public void onStartCompress(Context context, ArrayList<Uri> source,
                                OnKeyValueResultCallbackListener call) {
        Luban.with(context)
                .load(source).ignoreBy(100)
                .setRenameListener(new OnRenameListener() {
                    @Override
                    public String rename(String filePath) {
                        // lastIndexOf takes the final dot, so "/x/IMG_1.png" keeps ".png" and
                        // becomes CMP_ plus the time plus ".png". A path with no dot gets ".jpg".
                        int indexOf = filePath.lastIndexOf(".");
                        String postfix = indexOf != -1 ? filePath.substring(indexOf) : ".jpg";
                        return DateUtils.getCreateFileName("CMP_") + postfix;
                    }
                }).filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Local image paths are always compressed. Other paths, such as http ones,
                        // are compressed unless they look like a GIF.
                        if (PictureMimeType.isUrlHasImage(path) && !PictureMimeType.isHasHttp(path)) {
                            return true;
                        }
                        return !PictureMimeType.isUrlHasGif(path);
                    }
                })
                .setCompressListener(new OnNewCompressListener() {
                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onSuccess(String source, File compressFile) {
                        // call may be null, so each callback is guarded. The source is passed as
                        // the key that pairs the result with its input.
                        if (call != null) {
                            call.onCallback(source, compressFile.getAbsolutePath());
                        }
                    }

                    @Override
                    public void onError(String source, Throwable e) {
                        if (call != null) {
                            // On failure, null is reported in place of an output path for this
                            // source.
                            call.onCallback(source, null);
                        }
                    }
                }).launch();
    }
}
