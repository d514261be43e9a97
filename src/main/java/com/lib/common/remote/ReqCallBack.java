package com.lib.common.remote;

/**
 * Result of one request made through OKHttpRequest, delivered on the main thread.
 */
public interface ReqCallBack<T> {

    /**
     * The server answered with the success code; result is the whole response body.
     */
    void onReqSuccess(T result);

    /**
     * The server answered with another code (errorCode, errorMsg come from the answer), or the
     * connection failed (-1001).
     */
    void onReqFailed(int errorCode, String errorMsg);
}
