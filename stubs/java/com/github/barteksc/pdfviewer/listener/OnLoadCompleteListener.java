package com.github.barteksc.pdfviewer.listener;

/**
 * Stand-in for android-pdf-viewer (not served; no registry here serves it): told when a document
 * has loaded, with its page count.
 */
public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
