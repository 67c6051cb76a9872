/*
 * Central place for app storage locations and simple file I/O: fixed roots come from the
 * application context, and named subfolders such as image, download, temp and cache are built
 * under the app's external files directory. The static roots are read when the class loads, so
 * CoreNetwork.init must have run before FileStorage is first touched. Reads and writes are wrapped
 * in Flowables that do nothing until subscribed, run on the subscriber's thread and emit a single
 * result.
 */
package com.dortemex.core.network.file;

import android.os.Environment;
import android.os.StatFs;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.dortemex.core.network.CoreNetwork;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;

import java.io.File;
import java.util.List;

/**
 * 文件存储管理类，统一文件目录
 */
public class FileStorage {
    /**
     * 内部存储 文件
     */
    public static File ROOT_PATH_INTERNAL = CoreNetwork.getInstance().getContext().getFilesDir();
    /**
     * 内部存储 缓存
     */
    public static File ROOT_PATH_INTERNAL_CACHE = CoreNetwork.getInstance().getContext().getCacheDir();
    /**
     * 外部存储 包名 文件
     */
    public static File ROOT_PATH_EXTERNAL_APP = CoreNetwork.getInstance().getContext().getExternalFilesDir(null);
    /**
     * 外部存储 文件
     */
    public static String ROOT_PATH_EXTERNAL_PUBLIC = Environment.getExternalStorageDirectory() + "/acmeapp";
    /**
     * 默认最小存储空间20M
     */
    private static int MIN_AVAILABLE_SPACE = 20 * 1024 * 1024;

    //定义各个目录
    private static String IMGE_DIR = "/image/";
    /**
     * Each suffix starts and ends with a slash, so path + suffix gives a nested relative name such
     * as photos/image/screenshot/.
     */
    private static String SCREENSHOT_IMGE_DIR = "/image/screenshot/";
    private static String VIDEO_DIR = "/download/";
    private static String TEMP_DIR = "/temp/";
    private static String CACHE_DIR = "/cache/";

    /**
     * 内部存储中指定名字的文件夹
     */
    public static File getIntenalRootDir(String dirName) {
        // Unlike getExternalRootDir, this only builds the File and does not create the folder.
        return new File(ROOT_PATH_INTERNAL, dirName);
    }

    /**
     * 默认存放在 Android/data/包名/files/dirName
     */
    public static File getExternalRootDir(String dirName) {
        // Context.getExternalFilesDir creates the folder if needed and returns null when external
        // storage is unavailable.
        return CoreNetwork.getInstance().getContext().getExternalFilesDir(dirName);
    }

    /**
     * 默认存放在 Android/data/包名/files/path/image
     */
    public static File getExternalImageDir(String path) {
        // Example: path "user" asks for user/image/ under the external files directory.
        return getExternalRootDir(path + IMGE_DIR);
    }

    /**
     * 默认存放在 Android/data/包名/files/path/image/screenshot
     */
    public static File getExternalScreenShotDir(String path) {
        return getExternalRootDir(path + SCREENSHOT_IMGE_DIR);
    }

    /**
     * 默认存放在 Android/data/包名/files/path/download
     */
    public static File getExternalVideoDir(String path) {
        return getExternalRootDir(path + VIDEO_DIR);
    }

    /**
     * 默认存放在 Android/data/包名/files/path/temp
     */
    public static File getExternalTempDir(String path) {
        return getExternalRootDir(path + TEMP_DIR);
    }

    /**
     * 默认存放在 Android/data/包名/files/path/cache
     */
    public static File getExternalCacheDir(String path) {
        return getExternalRootDir(path + CACHE_DIR);
    }

    public static boolean isSDCardSpaceEnough() {
        // Strictly greater than 20 * 1024 * 1024 = 20,971,520 bytes, so exactly 20 MB free counts
        // as not enough.
        return getSDAvailableSize() > MIN_AVAILABLE_SPACE;
    }

    @SuppressWarnings("deprecation")
    private static long getSDAvailableSize() {
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        // Uses the int-based StatFs getters, hence the deprecation suppression.
        int blockSize = stat.getBlockSize();
        int availableBlocks = stat.getAvailableBlocks();
        // Widened to long before multiplying: 4096-byte blocks times 1,000,000 free blocks is
        // 4,096,000,000, past the int maximum of 2,147,483,647.
        return (long) blockSize * availableBlocks;
    }

    /**
     * 直接保存byte数组到文件中
     *
     * @param filePath 路径
     * @param content  内容
     */
    public static Flowable<Boolean> saveBytesToFile(final String filePath, final byte[] content, final boolean append) {
        // Each subscription performs the write again, so subscribing twice writes twice; with
        // append set, that duplicates the content.
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                // Emits the utility's success flag; an exception thrown here reaches subscribers
                // through onError.
                emitter.onNext(FileIOUtils.writeFileFromBytesByStream(filePath, content, append));
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 直接保存String字符串到文件中
     *
     * @param filePath 路径
     * @param content  内容
     */
    public static Flowable<Boolean> saveTextToFile(final String filePath, final String content, final boolean append) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                emitter.onNext(FileIOUtils.writeFileFromString(filePath, content, append));
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 直接保存String字符串到文件中，forceNew为true时先删除原文件
     *
     * @param filePath 路径
     * @param content  内容
     */
    public static Flowable<Boolean> saveTextToFile(final String filePath, final String content, final boolean append, final boolean forceNew) {
        return Flowable.create(new FlowableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(FlowableEmitter<Boolean> emitter) throws Exception {
                // With the old file deleted, append has no earlier content to extend.
                if (forceNew) {
                    FileUtils.delete(filePath);
                }
                emitter.onNext(FileIOUtils.writeFileFromString(filePath, content, append));
            }
        }, BackpressureStrategy.BUFFER);
    }

    /**
     * 按行读取文件内容
     *
     * @param filePath 路径
     */
    public static Flowable<List<String>> readTextFromFile(final String filePath) {
        return Flowable.create(new FlowableOnSubscribe<List<String>>() {
            @Override
            public void subscribe(FlowableEmitter<List<String>> emitter) throws Exception {
                // Emits one list per subscription, and the file is read again on each subscribe.
                emitter.onNext(FileIOUtils.readFile2List(filePath));
            }
        }, BackpressureStrategy.BUFFER);
    }

}
