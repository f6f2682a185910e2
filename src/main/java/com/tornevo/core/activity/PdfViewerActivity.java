package com.tornevo.core.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.FileUriExposedException;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.classcast.studymantra.R;
import com.github.barteksc.pdfviewer.PDFView;
import com.tornevo.core.utils.AppUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Shows a PDF given by the extras "url" (a web address or a local file/content uri) and "title".
 * A web PDF is fetched to the cache first; a PDF that cannot be rendered is handed to another app.
 */
public class PdfViewerActivity extends CustomAppCompatActivity {

    private PDFView pdfView;
    private ProgressBar progress;
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout layout = new FrameLayout(this);
        pdfView = new PDFView(this);
        progress = new ProgressBar(this);
        layout.addView(pdfView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        layout.addView(progress, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, android.view.Gravity.CENTER));
        setContentView(layout);
        String title = getIntent().getStringExtra("title");
        if (!AppUtils.isEmpty(title)) {
            setTitle(title);
        }
        String url = getIntent().getStringExtra("url");
        if (AppUtils.isEmpty(url)) {
            Toast.makeText(this, R.string.error_no_pdf_available, Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) {
            new Thread(() -> download(uri)).start();
        } else if ("content".equalsIgnoreCase(scheme)) {
            new Thread(() -> copyContent(uri)).start();
        } else {
            show(new File(uri.getPath() != null ? uri.getPath() : url), uri);
        }
    }

    private void download(Uri uri) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder().url(uri.toString()).build()).execute();
            try (Response r = response) {
                if (!r.isSuccessful() || r.body() == null) {
                    throw new java.io.IOException("HTTP " + r.code());
                }
                File file = save(r.body().byteStream());
                handler.post(() -> show(file, uri));
            }
        } catch (Exception e) {
            handler.post(() -> onPdfError(this, uri, e));
        }
    }

    private void copyContent(Uri uri) {
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            if (in == null) {
                throw new java.io.IOException("cannot open " + uri);
            }
            File file = save(in);
            handler.post(() -> show(file, uri));
        } catch (Exception e) {
            handler.post(() -> onPdfError(this, uri, e));
        }
    }

    private File save(InputStream in) throws java.io.IOException {
        File file = File.createTempFile("pdf", ".pdf", getCacheDir());
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }

    private void show(File file, Uri uri) {
        if (isFinishing()) {
            return;
        }
        progress.setVisibility(View.GONE);
        pdfView.fromFile(file).onError(error -> onPdfError(this, uri, error)).load();
    }

    /** The PDF could not be fetched or rendered: it is offered to another app, else the error is shown. */
    public static void onPdfError(PdfViewerActivity activity, Uri uri, Throwable error) {
        if (activity.isFinishing()) {
            return;
        }
        activity.progress.setVisibility(View.GONE);
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            activity.finish();
        } catch (ActivityNotFoundException | FileUriExposedException e) {
            Toast.makeText(activity, R.string.error_downloading, Toast.LENGTH_SHORT).show();
        }
    }
}
