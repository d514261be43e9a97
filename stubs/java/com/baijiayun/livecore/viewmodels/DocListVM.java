package com.baijiayun.livecore.viewmodels;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baijiahulian.common.networkv2.BJProgressCallback;
import com.baijiahulian.common.networkv2.BJResponse;
import com.baijiahulian.common.networkv2.HttpException;
import com.google.gson.JsonObject;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): the room's
 * document service. There is no server to upload to, so an "uploaded" image stays where it is:
 * the answer (on the main thread) gives the local file's uri and the image's size, in the
 * {"data": {"url", "width", "height"}} form the app reads.
 */
public class DocListVM {
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public void uploadImageWithProgress(String path, Object tag, BJProgressCallback callback) {
        mainHandler.post(() -> {
            File file = new File(path);
            if (!file.isFile()) {
                callback.onFailure(new HttpException("文件不存在: " + path));
                return;
            }
            callback.onProgress(file.length(), file.length());

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            JsonObject data = new JsonObject();
            data.addProperty("url", Uri.fromFile(file).toString());
            data.addProperty("width", options.outWidth);
            data.addProperty("height", options.outHeight);
            JsonObject result = new JsonObject();
            result.add("data", data);
            callback.onResponse(new BJResponse(ResponseBody.create(
                    MediaType.parse("application/json; charset=utf-8"), result.toString())));
        });
    }
}
