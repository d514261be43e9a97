package com.baijiahulian.common.cropperv2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.baijiahulian.common.cropperv2.model.PhotoInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the BaiJiaYun image cropper (not served; no registry here serves it): no album or
 * crop screen is shown. "Picking" hands back one placeholder picture (a 1x1 grey PNG written to
 * the app's cache folder) on the main thread, so the caller's upload code runs.
 */
public class BJCommonImageCropHelper {
    private static final String PLACEHOLDER_NAME = "bj_crop_placeholder.png";
    /** A complete 1x1 grey PNG image. */
    private static final byte[] PLACEHOLDER_PNG = {
            -119, 80, 78, 71, 13, 10, 26, 10, 0, 0, 0, 13, 73, 72, 68, 82, 0, 0, 0, 1, 0, 0, 0, 1,
            8, 2, 0, 0, 0, -112, 119, 83, -34, 0, 0, 0, 12, 73, 68, 65, 84, 120, -100, 99, 56, 115,
            -26, 12, 0, 4, -52, 2, 101, 57, -102, 101, 44, 0, 0, 0, 0, 73, 69, 78, 68, -82, 66, 96,
            -126};

    public enum PhotoCropType {
        Free
    }

    public interface OnHandlerResultCallback {
        void onHandlerSuccess(List<PhotoInfo> photoInfos);

        void onHandlerFailure(String errorMsg);
    }

    public static void openImageSingleAblum(Activity activity, PhotoCropType cropType,
                                            ThemeConfig themeConfig, OnHandlerResultCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            File file = new File(activity.getCacheDir(), PLACEHOLDER_NAME);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(PLACEHOLDER_PNG);
            } catch (IOException e) {
                callback.onHandlerFailure("图片保存失败");
                return;
            }
            callback.onHandlerSuccess(Collections.singletonList(new PhotoInfo(file.getAbsolutePath())));
        });
    }
}
