/*
 * Callback contract reporting a WeChat payment outcome as success, failure or cancellation.
 */
package com.selmelin.student.widget.listenet;

public interface OnWXPayListener {

    void OnWXPaySuccess();

    void OnWXPayFailed();

    void OnWXPayCancel();
}
