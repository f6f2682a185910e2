package pdf;

import android.content.Context;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;

import java.io.IOException;

/** Where a PDF viewer gets its document from: opens it with pdfium, using the password given. */
public interface PdfSource {
    PdfDocument openDocument(Context context, PdfiumCore pdfiumCore, String password) throws IOException;
}
