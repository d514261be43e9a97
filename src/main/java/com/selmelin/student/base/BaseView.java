package com.selmelin.student.base;

/**
 * Common base for every contract View, so each can show a short message.
 */
public interface BaseView {
    /**
     * 提示框
     * @param msg
     */
    void showMessage(String msg);
}
