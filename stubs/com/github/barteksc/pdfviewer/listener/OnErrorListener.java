// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served by Maven): told when a
// document cannot be opened.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
