package com.baijiayun.livecore.wrapper;

import com.baijiayun.livecore.wrapper.impl.LPVideoView;

/**
 * Stand-in for the BaiJiaYun live SDK (not served; no registry here serves it): plays other
 * users' streams. The stand-in room carries no media, so both calls play nothing.
 */
public class LPPlayer {

    public void playAudio(String mediaId) {
    }

    public void playVideo(String mediaId, LPVideoView videoView) {
    }
}
