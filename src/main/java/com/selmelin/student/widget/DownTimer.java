/*
 * Wraps Android's CountDownTimer with a listener that can be swapped or left null. startDown and
 * stopDown share the one mTimer field, so each instance runs at most one countdown.
 */
package com.selmelin.student.widget;

import android.os.CountDownTimer;

import com.selmelin.student.widget.listenet.DownTimerListener;

/**
 * 倒计时：每秒回调一次 onTick，结束时回调 onFinish。
 * Starting again replaces a countdown that is still running.
 */
public class DownTimer {

    private static final long INTERVAL = 1000L;

    private CountDownTimer mTimer;
    private DownTimerListener listener;

    public void setListener(DownTimerListener listener) {
        this.listener = listener;
    }

    public void startDown(long millisInFuture) {
        // The old timer is cancelled first; otherwise its ticks would keep reaching the listener
        // alongside the new one's.
        stopDown();
        mTimer = new CountDownTimer(millisInFuture, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (listener != null) {
                    listener.onTick(millisUntilFinished);
                }
            }

            @Override
            public void onFinish() {
                if (listener != null) {
                    listener.onFinish();
                }
            }
        };
        mTimer.start();
    }

    public void stopDown() {
        if (mTimer != null) {
            mTimer.cancel();
            // Clearing the field makes a second stopDown call do nothing.
            mTimer = null;
        }
    }
}
