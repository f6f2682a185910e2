package com.tornevo.core.adapter;

import android.app.Activity;
import app.callback.TestTitleView;
import com.tornevo.core.model.TestSeriesModel;
import com.tornevo.core.model.TestTitleModel;

/** The test titles of a series; a tap tells the item listener and selects the title on the view. */
public class TestTitleAdapter extends PagedRowsAdapter<TestTitleModel> {
    private final Activity activity;
    private final TestTitleView view;
    private final TestSeriesModel testSeries;
    private final TestTitleItemListener listener;
    private final String purchased;

    public TestTitleAdapter(Activity activity, TestTitleView view, TestSeriesModel testSeries, TestTitleItemListener listener, String purchased) {
        this.activity = activity;
        this.view = view;
        this.testSeries = testSeries;
        this.listener = listener;
        this.purchased = purchased;
    }

    @Override
    protected void bindRow(RowViewHolder holder, TestTitleModel title) {
        RowViewHolder.show(holder.title, title.getTitle());
        RowViewHolder.show(holder.subtitle, title.getTime() == null ? null : title.getTime() + " min");
        boolean locked = "0".equals(title.getFreeFlag()) && (purchased == null || "0".equals(purchased));
        RowViewHolder.show(holder.price, locked ? "Locked" : null);
        holder.card.setOnClickListener(v -> {
            listener.mainOnClick();
            view.selectTestTitle(title);
        });
    }
}
