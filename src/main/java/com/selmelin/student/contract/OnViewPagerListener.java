package com.selmelin.student.contract;

public interface OnViewPagerListener {

    /**
     * 初始化完成
     */
    void onInitComplete();

    /**
     * 释放监听。这时候其他Item将会初始化
     *
     * @param isNext   释放方向
     * @param position 当前被释放的位置
     */
    void onPageRelease(boolean isNext, int position);

    /**
     * isBottom comes with the newly selected position, while onPageRelease reports direction
     * instead.
     */
    void onPageSelected(int position, boolean isBottom);
}
