package com.renbenex.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Static helpers only; the private constructor keeps the class from being instantiated.
 */
public class SMAImageUtils {
    private SMAImageUtils() {
    }

    /**
     * 创建图片路径,内存卡未挂载且可移除时使用内部缓存目录
     *
     * @param context context
     * @return 图片路径
     */
    public static String createPhotoPath(Context context) {
        // External cache is used when storage is mounted or built in and its directory is
        // available; otherwise the internal cache directory is used.
        String filepath= (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)
                || !Environment.isExternalStorageRemovable()) && context.getExternalCacheDir() != null?context.getExternalCacheDir().getPath():context.getCacheDir().getPath();
        File photoDir = new File(filepath + "/MyPhoto");
        //判断文件夹不存在就创建
        if (!photoDir.exists()) {
            photoDir.mkdirs();
        }

        //文件名 年月日时分秒 + .png
        String fileName = new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).format(new Date(System.currentTimeMillis())) + ".png";
        // Names have one-second resolution, so two calls within the same second return the same
        // path.
        return photoDir + "/" + fileName;
    }
}
