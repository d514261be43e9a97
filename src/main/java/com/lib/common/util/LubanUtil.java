package com.lib.common.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shrinks a picture before upload with Android's Bitmap API (Luban itself is not available):
 * the longer side is brought down to at most MAX_SIDE pixels and the result saved as JPEG in the
 * cache directory.
 */
public class LubanUtil {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    /**
     * Receives the compressed file.
     */
    public interface OnCompressListener {
        void onSuccess(File file);
    }

    /**
     * Compresses the picture at path and hands the new file to the listener on the calling thread.
     * A file that cannot be decoded or written is handed over as it is.
     */
    public static void compressImage(Context context, String path, OnCompressListener listener) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int side = Math.max(options.outWidth, options.outHeight);
        int sampleSize = 1;
        while (side / sampleSize > MAX_SIDE) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            listener.onSuccess(new File(path));
            return;
        }
        File file = new File(context.getCacheDir(), "luban_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream fos = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, fos);
        } catch (IOException e) {
            listener.onSuccess(new File(path));
            return;
        } finally {
            bitmap.recycle();
        }
        listener.onSuccess(file);
    }
}
