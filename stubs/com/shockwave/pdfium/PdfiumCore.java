// Stand-in for PdfiumAndroid (com.shockwave.pdfium, not served by Maven): opens PDF documents with
// android.graphics.pdf.PdfRenderer.
package com.shockwave.pdfium;

import android.content.Context;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Opens documents; a document given as bytes is written to a cache file first, which PdfRenderer needs. */
public class PdfiumCore {
    private final File cacheDir;

    public PdfiumCore(Context context) {
        this.cacheDir = context.getCacheDir();
    }

    /**
     * Opens the document in data. PdfRenderer reads no password-protected documents: for those it
     * throws SecurityException, whatever the password.
     */
    public PdfDocument i(String password, byte[] data) {
        try {
            File file = File.createTempFile("pdfium", ".pdf", cacheDir);
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            }
            ParcelFileDescriptor descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            // The open descriptor keeps the data readable once the file's name is gone.
            file.delete();
            return new PdfDocument(descriptor);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot open the PDF document: " + e.getMessage(), e);
        }
    }
}
