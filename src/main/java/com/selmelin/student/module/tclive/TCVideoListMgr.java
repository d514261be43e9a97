/*
 * Process-wide singleton created eagerly. Its one query answers synchronously, on the caller's
 * thread, with a fresh empty list.
 */
package com.selmelin.student.module.tclive;

import android.content.Context;

import java.util.ArrayList;

/**
 * 腾讯云直播列表。本应用自己的直播由 teacher/queryLive 提供，这里没有另外的列表来源，
 * fetchLiveList 直接以空列表回调。
 */
public class TCVideoListMgr {

    private static final TCVideoListMgr instance = new TCVideoListMgr();

    private TCVideoListMgr() {
    }

    public static TCVideoListMgr getInstance() {
        return instance;
    }

    /**
     * Reports status 0, an empty list and no error.
     */
    public void fetchLiveList(Context context, Listener listener) {
        // A null listener makes the call a no-op.
        if (listener != null) {
            listener.onVideoList(0, new ArrayList<>(), false);
        }
    }

    /**
     * 直播列表回调
     */
    public interface Listener {
        void onVideoList(int status, ArrayList<TCVideoInfo> videoInfo, boolean geterror);
    }
}
