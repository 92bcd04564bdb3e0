/*
 * Turns the picked photo into bytes for a multipart upload. It uses the saved file's bytes when
 * the path names a readable file, and otherwise compresses the thumbnail to JPEG.
 */
package com.galnero.webservice;

import android.content.Context;
import android.graphics.Bitmap;

import com.galnero.model.SelectedImageModel;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Helpers for uploads.
 */
public class AppHelper {

    /**
     * The picked photo as JPEG bytes for a multipart part: the file that the picker saved, else its
     * thumbnail compressed.
     */
    public static byte[] getFileDataFromDrawable(Context context, SelectedImageModel selectedImageModel) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Concatenation turns a null path into the name "null", which is not a file, so the
        // thumbnail branch below is taken.
        File file = new File("" + selectedImageModel.getPathOfSelectedImage());
        if (file.isFile()) {
            try (InputStream in = new FileInputStream(file)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; ) {
                    byteArrayOutputStream.write(buffer, 0, n);
                }
                return byteArrayOutputStream.toByteArray();
            } catch (IOException e) {
                e.printStackTrace();
                // Drops any bytes read before the failure, so the thumbnail's JPEG is not appended
                // to a partial file.
                byteArrayOutputStream.reset();
            }
        }
        Bitmap bitmap = selectedImageModel.getThumbnails();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, byteArrayOutputStream);
        return byteArrayOutputStream.toByteArray();
    }
}
