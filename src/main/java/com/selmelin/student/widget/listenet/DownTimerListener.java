/*
 * Receives countdown ticks with the remaining milliseconds, then a finish notification.
 */
package com.selmelin.student.widget.listenet;

public interface DownTimerListener {
    void onTick(long millisUntilFinished);

    void onFinish();
}
