package com.garnelix.shipper.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.UriUtils;

import java.io.File;

/**
 * 文件与图片工具
 */
public class FileUtils {

    /**
     * Draws the view as it is now into a new bitmap of the view's size. The view must have been
     * laid out, since a zero width or height throws.
     */
    public static Bitmap activityScreenShot(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Saves bitmap to the system gallery as a JPEG titled name. A failure, including a null
     * bitmap, is only logged by MediaStore.
     */
    public static void saveBitmap(Context context, Bitmap bitmap, String name) {
        MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, null);
    }

    /**
     * The file behind a picked uri (file or content), or null when it cannot be resolved.
     */
    public static File getFile(Context context, Uri uri) {
        return UriUtils.uri2File(uri);
    }

    /**
     * Whether a file exists at path; null or blank gives false.
     */
    public static boolean isExistFile(String path) {
        return com.blankj.utilcode.util.FileUtils.isFileExists(path);
    }
}
