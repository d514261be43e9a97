/*
 * Lifecycle contract that lets a presenter attach to and detach from its view.
 */
package com.selmelin.student.base;

public interface BasePresenter<T extends BaseView> {
    /**
     * 绑定View的生命周期
     * @param view
     */
    void attachView(T view);

    /**
     * 解绑View
     */
    void detachView();
}
