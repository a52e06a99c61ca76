/*
 * Saves a bitmap as a new PNG file and has the media scanner index it.
 */
package com.dravefen.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {

    /**
     * Saves the bitmap as a PNG file in dirPath and has the media scanner add it to the gallery.
     *
     * @return the file, or null when it could not be written
     */
    public static File saveImgFile(Context context, Bitmap bitmap, String dirPath) {
        File dir = new File(dirPath);
        // mkdirs also creates missing parents; false means the folder could not be made.
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        // The file is named after System.currentTimeMillis(), e.g. IMG_<millis>.png.
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            // The quality value is ignored for PNG, which is lossless.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                return null;
            }
        } catch (IOException e) {
            return null;
        }
        // The scan runs asynchronously with no callback, so the file may not be indexed yet when
        // it is returned.
        MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/png"}, null);
        return file;
    }
}
