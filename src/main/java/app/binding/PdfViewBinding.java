/*
 * Holds the PDFView of a document screen and the binding of its toolbar, both set once by the
 * constructor from its caller's arguments.
 */
package app.binding;

import android.widget.LinearLayout;

import com.github.barteksc.pdfviewer.PDFView;

public final class PdfViewBinding {
    public final PDFView pdfView;

    public final ToolbarBinding toolbarBinding;

    public PdfViewBinding(LinearLayout rootLayout, PDFView pdfView, ToolbarBinding toolbarBinding) {
        this.pdfView = pdfView;
        this.toolbarBinding = toolbarBinding;
    }
}
