package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PdfiumAndroid (not served; no registry here serves it): the parts of a document the
 * app names, its meta data and its bookmarks (table of contents).
 */
public class PdfDocument {

    /** A document's meta data (title, author...). The stand-in reads none. */
    public static class Meta {
    }

    /** One entry of the table of contents, with its sub-entries. */
    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();

        public boolean hasChildren() {
            return !children.isEmpty();
        }

        public List<Bookmark> getChildren() {
            return children;
        }
    }
}
