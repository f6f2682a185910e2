package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import com.tornevo.core.activity.PdfViewerActivity;
import com.tornevo.core.model.TestPdfModel;

/** Test PDFs of a quiz series; a tap opens the PDF. */
public class TestPdfAdapter extends PagedRowsAdapter<TestPdfModel> {
    private final Activity activity;

    public TestPdfAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    protected void bindRow(RowViewHolder holder, TestPdfModel pdf) {
        RowViewHolder.show(holder.title, pdf.getTitle());
        holder.card.setOnClickListener(v -> {
            Intent intent = new Intent(activity, PdfViewerActivity.class);
            intent.putExtra("title", pdf.getTitle());
            intent.putExtra("url", pdf.getPdfUrl());
            intent.putExtra("save_flag", pdf.getSaveFlag());
            activity.startActivity(intent);
        });
    }
}
