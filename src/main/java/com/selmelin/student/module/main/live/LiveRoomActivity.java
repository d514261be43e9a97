package com.selmelin.student.module.main.live;

import android.app.Activity;

/**
 * 直播间退出回调(LiveRoomExitCallback)的接收方：exit 关闭页面，onCancel 留在直播间。
 * No screen opens it; it only answers the two callbacks.
 */
public class LiveRoomActivity extends Activity {

    /**
     * The user confirmed leaving the room.
     */
    public void exit() {
        finish();
    }

    /**
     * The user chose to stay; nothing changes.
     */
    public void onCancel() {
    }
}
