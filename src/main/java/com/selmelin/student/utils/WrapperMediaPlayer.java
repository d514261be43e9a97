/*
 * Plays one audio item at a time from each PlayModel's path, creating a fresh MediaPlayer for each
 * play and releasing it on stop or completion. playAudio prepares the player asynchronously;
 * onPrepared starts playback, and onCompletion or stopPlay clear the current item, and each
 * reports to the state listener. Playing the item that is already current stops it instead of
 * restarting it.
 */
package com.selmelin.student.utils;

import android.content.Context;
import android.media.MediaPlayer;

import java.io.IOException;

/**
 * 对MediaPlayer封装
 */

public class WrapperMediaPlayer<T extends WrapperMediaPlayer.PlayModel> implements MediaPlayer.OnPreparedListener, MediaPlayer.OnCompletionListener {
    public interface PlayModel {
        String toPlayPath();
    }

    Context context;
    private MediaPlayer mMediaPlayer;

    /**
     * When true, calling playAudio again with the current model only stops it, acting as a toggle.
     */
    boolean isDoubleClickStop = true;
    boolean isPlaying;
    PlayModel currentPlayModel;
    private AudioRPManager.OnAudioPlayStateListener onAudioPlayStateListener;

    public WrapperMediaPlayer(Context context, AudioRPManager.OnAudioPlayStateListener onAudioPlayStateListener) {
        this.context = context;
        this.onAudioPlayStateListener = onAudioPlayStateListener;
    }

    //开始播放
    public void playAudio(T playModel) {
        // Any current item is stopped first; equality is checked before stopPlay clears
        // currentPlayModel.
        if (isDoubleClickStop && currentPlayModel != null) {
            boolean b = currentPlayModel.equals(playModel);
            stopPlay();
            if (b) return;
        }
        currentPlayModel = playModel;

        mMediaPlayer = new MediaPlayer();
        mMediaPlayer.setOnPreparedListener(this);
        //播放结束的监听
        mMediaPlayer.setOnCompletionListener(this);
        try {
            mMediaPlayer.setDataSource(playModel.toPlayPath());
            // prepareAsync returns at once, so isPlaying stays false until onPrepared starts the
            // player.
            mMediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            // stopPlay releases the half-set-up player and reports onPlayStop for the model that
            // failed.
            stopPlay();
        }

    }

    //停止播放
    public void stopPlay() {
        if (mMediaPlayer != null) {
            isPlaying = false;
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
            if (onAudioPlayStateListener != null) {
                onAudioPlayStateListener.onPlayStop(currentPlayModel);
            }
            currentPlayModel = null;
            mMediaPlayer.release();//释放资源
            mMediaPlayer = null;
        }

    }

    //播放监听
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
        isPlaying = true;
        if (onAudioPlayStateListener != null) {
            onAudioPlayStateListener.onPlayStarted(currentPlayModel);
        }
    }

    //播放完成监听
    @Override
    public void onCompletion(MediaPlayer mp) {
        isPlaying = false;
        if (onAudioPlayStateListener != null) {
            onAudioPlayStateListener.onPlayFinished(currentPlayModel);
        }
        currentPlayModel = null;
        // The player is released and set to null here, so a later stopPlay does nothing and sends
        // no extra callback.
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    /**
     * Unlike stopPlay, this fires no callback; it drops the listener and context, so this object
     * should not be used again.
     */
    public void release() {
        isPlaying = false;
        if (mMediaPlayer != null) {
            mMediaPlayer.release();
            mMediaPlayer = null;
        }

        if (onAudioPlayStateListener != null) {
            onAudioPlayStateListener = null;
        }
        currentPlayModel = null;
        if (context != null) {
            context = null;
        }
    }

    public boolean isPlaying() {
        return isPlaying;
    }
}
