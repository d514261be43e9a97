package com.selmelin.student.lvb;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.selmelin.student.lvb.im.LoginInfo;

/**
 * Stand-in for the Tencent MLVB live room (not served; no registry here serves the live-room
 * SDK): one shared room whose login reaches no server and answers success on the main thread.
 */
public class MLVBLiveRoom {
    private static MLVBLiveRoom instance;

    private MLVBLiveRoom() {
    }

    public static synchronized MLVBLiveRoom sharedInstance(Context context) {
        if (instance == null) {
            instance = new MLVBLiveRoom();
        }
        return instance;
    }

    public void login(LoginInfo loginInfo, IMLVBLiveRoomListener.LoginCallback callback) {
        new Handler(Looper.getMainLooper()).post(callback::onSuccess);
    }
}
