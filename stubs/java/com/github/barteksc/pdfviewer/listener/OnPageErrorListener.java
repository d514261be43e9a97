package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer (not served; no registry here serves it): told when a page cannot
 * be loaded.
 */
public interface OnPageErrorListener {
    void onPageError(int page, Throwable t);
}
