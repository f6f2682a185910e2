package com.tornevo.core.adapter;

import android.app.Activity;
import android.widget.Toast;
import com.tornevo.core.model.TestPdfModel;
import com.tornevo.core.model.TestSeriesModel;

/**
 * OMR test PDFs of a series: a test with a saved OMR shows its result, others start the OMR test after the attempt check
 * (a test that is not free, in a series not bought, does not open).
 */
public class TestPdfRecyclerAdapter extends PagedRowsAdapter<TestPdfModel> {
    private final Activity activity;
    private final TestSeriesModel testSeries;
    private final String purchased;
    private final TestPdfAdapterListener listener;

    public TestPdfRecyclerAdapter(Activity activity, TestSeriesModel testSeries, String purchased, TestPdfAdapterListener listener) {
        this.activity = activity;
        this.testSeries = testSeries;
        this.purchased = purchased;
        this.listener = listener;
    }

    @Override
    protected void bindRow(RowViewHolder holder, TestPdfModel pdf) {
        RowViewHolder.show(holder.title, pdf.getTitle());
        boolean done = listener.isTestOMRPresent(pdf);
        RowViewHolder.show(holder.subtitle, done ? "Attempted" : null);
        holder.card.setOnClickListener(v -> {
            if (listener.isTestOMRPresent(pdf)) {
                listener.showOmrResult(pdf);
            } else if ("0".equals(pdf.getFreeFlag()) && (purchased == null || "0".equals(purchased))) {
                Toast.makeText(activity, "Buy the test series to attempt this test", Toast.LENGTH_SHORT).show();
            } else {
                listener.checkAttempts(pdf, true);
            }
        });
    }
}
