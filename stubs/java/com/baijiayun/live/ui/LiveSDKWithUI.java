package com.baijiayun.live.ui;

import android.content.Context;

/**
 * Stand-in for the BaiJiaYun live-room UI SDK (not served; no registry here serves it): the SDK's
 * own classroom screen cannot be had, so enterRoom opens nothing and tells the caller so through
 * its listener.
 */
public class LiveSDKWithUI {
    private static final String NOT_OPENED = "百家云直播教室不可用，未进入教室";

    /** Receives the reason a room could not be entered. */
    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    /** Told whether the user chose to leave the room or to stay. */
    public interface LPRoomExitCallback {
        void exit();

        void cancel();
    }

    public static void enterRoom(Context context, String code, String name, String avatar,
                                 LiveSDKEnterRoomListener listener) {
        listener.onError(NOT_OPENED);
    }

    public static void enterRoom(Context context, String code, String name, String avatar, int type,
                                 LiveSDKEnterRoomListener listener) {
        listener.onError(NOT_OPENED);
    }
}
