package com.lib.common.remote;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.lib.common.constant.Constants;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * The app's HTTP client on OkHttp. Requests go to Constants.BASE_URL + path; the server answers
 * {"code": …, "msg": …, "data": …}. On SUCCESS_CODE the callback gets the whole body, any other
 * code gives onReqFailed(code, msg), and a failed connection gives onReqFailed(-1001, …).
 * Request and upload results are delivered on the main thread.
 */
public class OKHttpRequest {

    /**
     * The "code" of a successful answer (the backend stand-in answers with the same value).
     */
    public static final int SUCCESS_CODE = 200;
    /**
     * The code reported when the connection fails.
     */
    public static final int NET_ERROR_CODE = -1001;
    private static final String NET_ERROR_MSG = "网络连接失败，请检查网络";

    /**
     * Set to true to stop a running download (the update dialog's cancel button does this).
     */
    public static volatile boolean STOP_DOWNLOAD = false;

    public static final int TYPE_GET = 0;
    public static final int TYPE_POST_JSON = 1;
    public static final int TYPE_POST_FORM = 2;

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_OBJECT = MediaType.parse("application/octet-stream");

    private static volatile OKHttpRequest mInstance;

    private final OkHttpClient mOkHttpClient;
    private final Handler okHttpHandler;

    private OKHttpRequest() {
        mOkHttpClient = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
        okHttpHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * 获取单例
     */
    public static OKHttpRequest getInstance(Context context) {
        if (mInstance == null) {
            synchronized (OKHttpRequest.class) {
                if (mInstance == null) {
                    mInstance = new OKHttpRequest();
                }
            }
        }
        return mInstance;
    }

    /**
     * 异步请求
     *
     * @param actionUrl   path after the base URL, e.g. "system/login"
     * @param requestType 0 GET (query parameters), 1 POST with a JSON body, 2 POST form
     * @param paramsMap   parameters; null values are left out
     * @param callBack    result on the main thread
     */
    public void requestAsyn(String actionUrl, int requestType, HashMap<String, String> paramsMap, ReqCallBack<String> callBack) {
        String url = Constants.BASE_URL + actionUrl;
        Request request;
        switch (requestType) {
            case TYPE_GET: {
                HttpUrl.Builder builder = HttpUrl.get(url).newBuilder();
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    if (entry.getValue() != null) {
                        builder.addQueryParameter(entry.getKey(), entry.getValue());
                    }
                }
                request = new Request.Builder().url(builder.build()).get().build();
                break;
            }
            case TYPE_POST_JSON: {
                RequestBody body = RequestBody.create(MEDIA_TYPE_JSON, new Gson().toJson(paramsMap));
                request = new Request.Builder().url(url).post(body).build();
                break;
            }
            case TYPE_POST_FORM:
            default: {
                FormBody.Builder builder = new FormBody.Builder();
                for (Map.Entry<String, String> entry : paramsMap.entrySet()) {
                    if (entry.getValue() != null) {
                        builder.add(entry.getKey(), entry.getValue());
                    }
                }
                request = new Request.Builder().url(url).post(builder.build()).build();
                break;
            }
        }
        mOkHttpClient.newCall(request).enqueue(new EnvelopeCallback(callBack));
    }

    /**
     * 上传文件: a multipart form; File values become file parts, other values text parts.
     *
     * @param actionUrl path after the base URL
     * @param paramsMap parameters, File or any value written with String.valueOf
     * @param callBack  result and progress on the main thread; onCall gets the started Call
     */
    public void upLoadFile(String actionUrl, HashMap<String, Object> paramsMap, ProgressCallBack<String> callBack) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : paramsMap.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof File) {
                File file = (File) value;
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MEDIA_TYPE_OBJECT, file));
            } else if (value != null) {
                builder.addFormDataPart(entry.getKey(), String.valueOf(value));
            }
        }
        RequestBody body = new ProgressRequestBody(builder.build(), callBack);
        Request request = new Request.Builder().url(Constants.BASE_URL + actionUrl).post(body).build();
        Call call = mOkHttpClient.newCall(request);
        call.enqueue(new EnvelopeCallback(callBack));
        callBack.onCall(call);
    }

    /**
     * 下载文件 into destFileDir, named after the last segment of fileUrl. Progress is reported on
     * the download thread; the result on the main thread. Setting STOP_DOWNLOAD stops it.
     *
     * @param fileUrl     full address of the file
     * @param destFileDir directory to save into (created when missing)
     * @param callBack    progress and result
     */
    public void downLoadFile(String fileUrl, String destFileDir, ReqProgressCallBack<File> callBack) {
        String fileName = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        int queryIndex = fileName.indexOf('?');
        if (queryIndex >= 0) {
            fileName = fileName.substring(0, queryIndex);
        }
        File dir = new File(destFileDir);
        File file = new File(dir, fileName);
        Request request = new Request.Builder().url(fileUrl).build();
        mOkHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failedCallBack(NET_ERROR_CODE, NET_ERROR_MSG, callBack);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!response.isSuccessful()) {
                    response.close();
                    failedCallBack(response.code(), "下载失败", callBack);
                    return;
                }
                byte[] buf = new byte[2048];
                boolean stopped = false;
                try (InputStream is = response.body().byteStream()) {
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    long total = response.body().contentLength();
                    long current = 0;
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            if (STOP_DOWNLOAD) {
                                stopped = true;
                                break;
                            }
                            current += len;
                            fos.write(buf, 0, len);
                            callBack.onProgress(total, current);
                        }
                        fos.flush();
                    }
                } catch (IOException e) {
                    file.delete();
                    failedCallBack(NET_ERROR_CODE, NET_ERROR_MSG, callBack);
                    return;
                }
                if (stopped) {
                    call.cancel();
                    file.delete();
                    failedCallBack(NET_ERROR_CODE, "下载已取消", callBack);
                } else {
                    successCallBack(file, callBack);
                }
            }
        });
    }

    /**
     * Reads the {"code", "msg", "data"} answer and hands it to the callback on the main thread.
     */
    private class EnvelopeCallback implements Callback {

        private final ReqCallBack<String> callBack;

        EnvelopeCallback(ReqCallBack<String> callBack) {
            this.callBack = callBack;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            failedCallBack(NET_ERROR_CODE, NET_ERROR_MSG, callBack);
        }

        @Override
        public void onResponse(Call call, Response response) {
            String body;
            try {
                body = response.body().string();
            } catch (IOException e) {
                failedCallBack(NET_ERROR_CODE, NET_ERROR_MSG, callBack);
                return;
            } finally {
                response.close();
            }
            try {
                JSONObject jsonObject = new JSONObject(body);
                int code = jsonObject.optInt("code", response.code());
                if (code == SUCCESS_CODE) {
                    successCallBack(body, callBack);
                } else {
                    failedCallBack(code, jsonObject.optString("msg"), callBack);
                }
            } catch (JSONException e) {
                failedCallBack(response.code(), "服务器异常", callBack);
            }
        }
    }

    private <T> void successCallBack(final T result, final ReqCallBack<T> callBack) {
        okHttpHandler.post(() -> callBack.onReqSuccess(result));
    }

    private <T> void failedCallBack(final int errorCode, final String errorMsg, final ReqCallBack<T> callBack) {
        okHttpHandler.post(() -> callBack.onReqFailed(errorCode, errorMsg));
    }

    /**
     * Wraps an upload body and reports the bytes written to the callback on the main thread.
     */
    private class ProgressRequestBody extends RequestBody {

        private final RequestBody requestBody;
        private final ProgressCallBack<String> callBack;

        ProgressRequestBody(RequestBody requestBody, ProgressCallBack<String> callBack) {
            this.requestBody = requestBody;
            this.callBack = callBack;
        }

        @Override
        public MediaType contentType() {
            return requestBody.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return requestBody.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long current = written;
                    okHttpHandler.post(() -> callBack.onProgress(total, current, current == total));
                }
            });
            requestBody.writeTo(progressSink);
            progressSink.flush();
        }
    }

    /**
     * Callback of a download: progress (total and current bytes) besides the result.
     */
    public interface ReqProgressCallBack<T> extends ReqCallBack<T> {

        void onProgress(long total, long current);
    }
}
