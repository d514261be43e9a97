package com.baijiayun.livecore.listener;

import com.baijiayun.livecore.context.LPError;
import com.baijiayun.livecore.context.LiveRoom;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): receives the
 * progress and the outcome of LiveSDK.enterRoom.
 */
public interface LPLaunchListener {
    void onLaunchSteps(int current, int total);

    void onLaunchError(LPError error);

    void onLaunchSuccess(LiveRoom liveRoom);
}
