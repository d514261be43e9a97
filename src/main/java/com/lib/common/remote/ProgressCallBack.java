package com.lib.common.remote;

import okhttp3.Call;

/**
 * Callback of a file upload: the request result, the upload progress and the Call that was
 * started (so the caller may keep or cancel it).
 */
public interface ProgressCallBack<T> extends ReqCallBack<T> {

    /**
     * Bytes sent so far of total; done is true once the whole body is sent.
     */
    void onProgress(long total, long current, boolean done);

    /**
     * The Call the upload runs on, handed over right after it is started.
     */
    void onCall(Call call);
}
