package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer (not served; no registry here serves it): told which page is now
 * shown.
 */
public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
