package com.selmelin.student.utils;

/**
 * 录音与播放管理。Only the play-state callbacks that WrapperMediaPlayer reports are here.
 */
public class AudioRPManager {

    /**
     * 播放状态回调: each gets the item that started, was stopped, or played to its end.
     */
    public interface OnAudioPlayStateListener {
        void onPlayStarted(WrapperMediaPlayer.PlayModel playModel);

        void onPlayStop(WrapperMediaPlayer.PlayModel playModel);

        void onPlayFinished(WrapperMediaPlayer.PlayModel playModel);
    }
}
