// Stand-in for AndroidPdfViewer (com.github.barteksc.pdfviewer, not served by Maven): a vertical list
// of the pages of a PDF, each rendered with android.graphics.pdf.PdfRenderer to the view's width.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;

import java.io.File;
import java.io.IOException;

/** Shows a PDF: {@code pdfView.fromFile(file).load()}. */
public class PDFView extends RecyclerView {
    private ParcelFileDescriptor descriptor;
    private PdfRenderer renderer;

    public PDFView(Context context) {
        this(context, null);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
    }

    public Configurator fromFile(File file) {
        return new Configurator(() -> ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY));
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        recycle();
    }

    private void recycle() {
        setAdapter(null);
        try {
            if (renderer != null) renderer.close();
            if (descriptor != null) descriptor.close();
        } catch (IOException ignored) {
            // Closing only frees the file.
        }
        renderer = null;
        descriptor = null;
    }

    interface Source {
        ParcelFileDescriptor open() throws IOException;
    }

    /** What to show. */
    public class Configurator {
        private final Source source;
        private OnErrorListener onError;

        Configurator(Source source) {
            this.source = source;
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
                descriptor = source.open();
                renderer = new PdfRenderer(descriptor);
            } catch (IOException | RuntimeException e) {
                recycle();
                if (onError == null) throw new IllegalStateException("Cannot open the PDF document: " + e.getMessage(), e);
                onError.onError(e);
                return;
            }
            setAdapter(new Pages(renderer));
        }
    }

    private static final class Pages extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final PdfRenderer renderer;

        Pages(PdfRenderer renderer) {
            this.renderer = renderer;
        }

        @Override
        public int getItemCount() {
            return renderer.getPageCount();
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
            Bitmap bitmap;
            // PdfRenderer opens one page at a time.
            synchronized (renderer) {
                try (PdfRenderer.Page page = renderer.openPage(position)) {
                    int height = Math.max(1, (int) ((long) width * page.getHeight() / Math.max(1, page.getWidth())));
                    bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                    bitmap.eraseColor(Color.WHITE);
                    page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
                }
            }
            view.setImageBitmap(bitmap);
        }
    }
}
