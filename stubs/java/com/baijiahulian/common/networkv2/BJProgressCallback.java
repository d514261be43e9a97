package com.baijiahulian.common.networkv2;

/**
 * Stand-in for the BaiJiaYun common network library (not served; no registry here serves it):
 * receives an upload's progress and then its answer or failure.
 */
public interface BJProgressCallback {
    void onProgress(long bytesWritten, long totalSize);

    void onFailure(HttpException e);

    void onResponse(BJResponse response);
}
