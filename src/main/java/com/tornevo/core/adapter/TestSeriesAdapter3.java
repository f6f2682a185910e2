package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import com.tornevo.core.model.TestSeriesModel;
import java.util.List;

/** Test series of the home; a tap makes the series the selected one and moves to its test titles. */
public class TestSeriesAdapter3 extends RecyclerView.Adapter<RowViewHolder> {
    private final List<TestSeriesModel> items;
    private final TestSeriesView view;
    private final TestTitleView2 titleView;
    private final CouponView couponView;
    private final BillingView billingView;

    public TestSeriesAdapter3(List<TestSeriesModel> items, TestSeriesView view, TestTitleView2 titleView, CouponView couponView, BillingView billingView) {
        this.items = items;
        this.view = view;
        this.titleView = titleView;
        this.couponView = couponView;
        this.billingView = billingView;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestSeriesModel series = items.get(position);
        TestSeriesRows.bind(holder, series);
        holder.card.setOnClickListener(v -> {
            view.setSelectedTestSeries(series);
            titleView.moveToTestTitleFragment(series.getTitle());
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
