package com.selmelin.student.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.selmelin.student.module.main.live.LiveActivity;

/**
 * 进入本应用自己的直播教室(LiveActivity)：type 1 为答疑，其它为约课。
 * nickName and avatar are passed for the room; LiveActivity reads the signed-in user's own
 * values from Constants when it enters.
 */
public class LiveSDKWithUI {

    /**
     * Reports why the room could not be opened.
     */
    public interface LiveSDKEnterRoomListener {
        void onError(String msg);
    }

    /**
     * @param code     学生参加码
     * @param type     1 答疑，2 约课
     * @param id       the question id (type 1) or the course id (type 2)
     */
    public static void enterRoom(Activity activity, String code, String nickName, String avatar,
                                 int type, String id, LiveSDKEnterRoomListener listener) {
        if (TextUtils.isEmpty(code)) {
            listener.onError("参加码不能为空");
            return;
        }
        LiveActivity.startLive(activity, code, id, type == 1);
    }
}
