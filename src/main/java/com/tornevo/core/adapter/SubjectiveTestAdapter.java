package com.tornevo.core.adapter;

import android.app.Activity;
import app.callback.TestTitleView;
import app.config.AppConfig;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestSubjectiveModel;

/** The subjective tests of a series; a tap opens the test (its upload page in the new subjective UI). */
public class SubjectiveTestAdapter extends PagedRowsAdapter<TestSubjectiveModel> {
    private final Activity activity;
    private final TestTitleView view;
    private final TestSeriesModel testSeries;
    private final String purchased;

    public SubjectiveTestAdapter(Activity activity, TestTitleView view, TestSeriesModel testSeries, String purchased) {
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
        holder.card.setOnClickListener(v -> {
            if (AppConfig.isSubjectiveTestTitleNewUi()) {
                view.moveToTestSubjectiveNewUi(test, "upload");
            } else {
                view.moveToTestSubjective(test);
            }
        });
    }
}
