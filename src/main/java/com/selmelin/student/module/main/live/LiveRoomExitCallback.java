/*
 * Forwards the live SDK's room-exit callbacks to LiveRoomActivity: exit calls the activity's exit,
 * and cancel calls its onCancel.
 */
package com.selmelin.student.module.main.live;

import com.baijiayun.live.ui.LiveSDKWithUI;

class LiveRoomExitCallback implements LiveSDKWithUI.LPRoomExitCallback {

    final LiveRoomActivity activity;

    LiveRoomExitCallback(LiveRoomActivity context) {
        activity = context;
    }

    @Override
    public void exit() {
        activity.exit();
    }

    @Override
    public void cancel() {
        activity.onCancel();
    }
}
