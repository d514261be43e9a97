package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;

/**
 * Stand-in for android-pdf-viewer (not served; no registry here serves it): the scroll handle
 * beside the pages. The stand-in view draws no pages, so the handle shows nothing.
 */
public class DefaultScrollHandle {

    public DefaultScrollHandle(Context context) {
    }
}
