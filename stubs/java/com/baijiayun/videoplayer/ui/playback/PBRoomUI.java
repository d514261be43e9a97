package com.baijiayun.videoplayer.ui.playback;

import android.content.Context;

/**
 * Stand-in for the BaiJiaYun playback UI SDK (not served; no registry here serves it): the SDK's
 * replay screen cannot be had, so enterPBRoom opens nothing and tells the caller so through its
 * listener.
 */
public class PBRoomUI {

    /** Receives the reason a replay could not be opened. */
    public interface OnEnterPBRoomFailedListener {
        void onEnterPBRoomFailed(String msg);
    }

    public static void enterPBRoom(Context context, String roomId, String token, String sessionId,
                                   OnEnterPBRoomFailedListener listener) {
        listener.onEnterPBRoomFailed("百家云回放不可用，未打开回放");
    }
}
