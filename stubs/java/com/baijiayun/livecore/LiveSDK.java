package com.baijiayun.livecore;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.livecore.context.LPConstants;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.listener.LPLaunchListener;
import com.baijiayun.livecore.models.LPUserModel;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): enterRoom answers
 * on the main thread with two launch steps and then a stand-in LiveRoom holding the user who
 * entered. No server is reached and no sound is played.
 */
public class LiveSDK {
    /** Names the SDK's server environment; the stand-in reaches no server. */
    public static String customEnvironmentPrefix;

    private static final int LAUNCH_STEPS = 2;

    public static void setAudioOutput(LPConstants.VoiceType voiceType) {
    }

    /**
     * The user's name doubles as the user id in the stand-in room.
     */
    public static void enterRoom(Context context, String roomCode, String userName,
                                 LPConstants.LPUserType userType, String userAvatar,
                                 LPLaunchListener listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        for (int step = 1; step <= LAUNCH_STEPS; step++) {
            final int current = step;
            handler.post(() -> listener.onLaunchSteps(current, LAUNCH_STEPS));
        }
        handler.post(() -> listener.onLaunchSuccess(
                new LiveRoom(new LPUserModel(userName, userAvatar, userType))));
    }
}
