// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served by Maven): a vertical list
// of the pages of a PDF, each rendered with android.graphics.pdf.PdfRenderer to the view's width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.IOException;

/** Shows a PDF: {@code pdfView.fromFile(file).load()}. */
public class PDFView extends RecyclerView {
    private com.shockwave.pdfium.PdfDocument document;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> new com.shockwave.pdfium.PdfDocument(
                ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)));
    }

    public Configurator fromBytes(byte[] data) {
        return new Configurator(() -> new PdfiumCore(getContext()).i(null, data));
    }

    public int getPageCount() {
        return document == null ? 0 : document.getPageCount();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    private void recycle() {
        if (document == null) return;
        try {
            document.close();
        } catch (IOException ignored) {
            // Closing only frees the file.
        }
        document = null;
    }

    interface Source {
        com.shockwave.pdfium.PdfDocument open() throws IOException;
    }

    /** What to show, and from which page. */
    public class Configurator {
        private final Source source;
        private int defaultPage;
        private OnErrorListener onError;

        Configurator(Source source) {
            this.source = source;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        /** Told, instead of load() throwing, when the document cannot be opened. */
        public Configurator onError(OnErrorListener listener) {
            onError = listener;
            return this;
        }

        /** Opens the document and shows it. */
        public void load() {
            recycle();
            try {
                document = source.open();
            } catch (IOException | RuntimeException e) {
                if (onError == null) throw new IllegalStateException("Cannot open the PDF document: " + e.getMessage(), e);
                onError.onError(e);
                return;
            }
            setAdapter(new Pages(document));
            scrollToPosition(Math.max(0, Math.min(defaultPage, document.getPageCount() - 1)));
        }
    }

    private static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final com.shockwave.pdfium.PdfDocument document;

        Pages(com.shockwave.pdfium.PdfDocument document) {
            this.document = document;
        }

        @Override
        public int getItemCount() {
            return document.getPageCount();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView page = new ImageView(parent.getContext());
            page.setAdjustViewBounds(true);
            page.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new RecyclerView.ViewHolder(page) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ImageView view = (ImageView) holder.itemView;
            int width = view.getParent() instanceof ViewGroup ? ((ViewGroup) view.getParent()).getWidth() : 0;
            if (width <= 0) width = view.getResources().getDisplayMetrics().widthPixels;
            int[] size = document.getPageSize(position);
            int height = Math.max(1, (int) ((long) width * size[1] / Math.max(1, size[0])));
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            document.renderPage(bitmap, position);
            view.setImageBitmap(bitmap);
        }
    }
}
