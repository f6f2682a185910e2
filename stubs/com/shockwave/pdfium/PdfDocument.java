// Stand-in for PdfiumAndroid (com.shockwave.pdfium, not served by Maven): an open PDF document, read
// with android.graphics.pdf.PdfRenderer.
package com.shockwave.pdfium;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;

import java.io.Closeable;
import java.io.IOException;

/** The pages of one document; {@link #renderPage} draws a page into a bitmap. */
public class PdfDocument implements Closeable {
    private final ParcelFileDescriptor descriptor;
    private final PdfRenderer renderer;

    /** Reads the PDF open in descriptor; closing the document closes it. */
    public PdfDocument(ParcelFileDescriptor descriptor) throws IOException {
        this.descriptor = descriptor;
        this.renderer = new PdfRenderer(descriptor);
    }

    public int getPageCount() {
        return renderer.getPageCount();
    }

    /** The page's size in points, as {width, height}. */
    public synchronized int[] getPageSize(int index) {
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            return new int[]{page.getWidth(), page.getHeight()};
        }
    }

    /** Draws the page scaled to the bitmap, on white. */
    public synchronized void renderPage(Bitmap bitmap, int index) {
        bitmap.eraseColor(Color.WHITE);
        try (PdfRenderer.Page page = renderer.openPage(index)) {
            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
        }
    }

    @Override
    public synchronized void close() throws IOException {
        renderer.close();
        descriptor.close();
    }
}
