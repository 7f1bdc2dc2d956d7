package com.garnelix.shipper.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * Picture sources for the upload screens: the camera or the gallery. Results come back to the
 * activity's onActivityResult with {@link #REQUEST_CAMERA} (the photo is in the file returned by
 * {@link #getImageFromCamera}) or {@link #REQUEST_LOCAL} (the picked image's Uri is the result's
 * data).
 */
public class BitmapCompressUtils {

    public static final int REQUEST_CAMERA = 100;
    public static final int REQUEST_LOCAL = 200;

    // utilcode's own FileProvider (UtilsFileProvider); its paths cover the app's external files.
    private static final String PROVIDER_SUFFIX = ".utilcode.fileprovider";

    /**
     * Starts the camera to write a new JPEG in the app's external Pictures folder and returns that
     * file. The file exists only once the camera has saved the photo.
     */
    public static File getImageFromCamera(Activity activity) {
        File dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = activity.getFilesDir();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                FileProvider.getUriForFile(activity, activity.getPackageName() + PROVIDER_SUFFIX, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
        return file;
    }

    /**
     * Opens the gallery to pick one image.
     */
    public static void getImageFromlocal(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_LOCAL);
    }
}
