package com.selmelin.student.lvb;

/**
 * Stand-in for the Tencent MLVB live-room SDK's listener (not served; no registry here serves the
 * live-room SDK): holds the login callback.
 */
public interface IMLVBLiveRoomListener {

    /** Result of MLVBLiveRoom.login. */
    interface LoginCallback {
        void onError(int errorCode, String errorInfo);

        void onSuccess();
    }
}
