package com.tornevo.core.adapter;

import android.app.Activity;
import app.callback.TestSubjectiveView;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

/** The subjective tests of a series; a tap shows the test on the view. */
public class SubjectiveTestAdapter extends PagedRowsAdapter<TestSubjectiveModel> {
    private final Activity activity;
    private final TestSubjectiveView view;
    private final TestSeriesModel testSeries;
    private final String purchased;

    public SubjectiveTestAdapter(Activity activity, TestSubjectiveView view, TestSeriesModel testSeries, String purchased) {
        this.activity = activity;
        this.view = view;
        this.testSeries = testSeries;
        this.purchased = purchased;
    }

    @Override
    protected void bindRow(RowViewHolder holder, TestSubjectiveModel test) {
        RowViewHolder.show(holder.title, test.getTitle());
        RowViewHolder.show(holder.subtitle, test.getDateTime());
        RowViewHolder.show(holder.price, test.getMarks() == null ? null : test.getMarks() + " marks");
        holder.card.setOnClickListener(v -> view.setView(test));
    }
}
