package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import app.config.MultiPurposeClickListener;
import com.classcast.studymantra.R;
import com.tornevo.core.model.TestSeriesModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Test series with their price. A bought series (or any, for a subscribed user) opens its test
 * titles; the buy button goes through the purchase checks to the action listener's payment.
 */
public class TestSeriesAdapter2 extends RecyclerView.Adapter<TestSeriesViewHolder> {
    public final List<TestSeriesModel> items = new ArrayList<>();
    /** Set when the user's subscription covers every series. */
    public boolean isSubscribed;
    private final TestSeriesActionListener actionListener;
    private final TestTitleView2 titleView;
    private final TestSeriesView view;
    private final CouponView couponView;
    private final BillingView billingView;

    public TestSeriesAdapter2(TestSeriesActionListener actionListener, TestTitleView2 titleView, TestSeriesView view, CouponView couponView, BillingView billingView) {
        this.actionListener = actionListener;
        this.titleView = titleView;
        this.view = view;
        this.couponView = couponView;
        this.billingView = billingView;
    }

    public TestSeriesAdapter2(List<TestSeriesModel> items, TestSeriesActionListener actionListener, TestTitleView2 titleView, TestSeriesView view,
                              CouponView couponView, BillingView billingView) {
        this(actionListener, titleView, view, couponView, billingView);
        this.items.addAll(items);
    }

    /** Makes the series the selected one and moves to its test titles. */
    public void openTestSeries(TestSeriesModel series) {
        view.setSelectedTestSeries(series);
        titleView.moveToTestTitleFragment(series.getTitle());
    }

    @Override
    public TestSeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TestSeriesViewHolder(new RowViewHolder(parent));
    }

    @Override
    public void onBindViewHolder(TestSeriesViewHolder holder, int position) {
        TestSeriesModel series = items.get(position);
        RowViewHolder row = holder.binding;
        TestSeriesRows.bind(row, series);
        boolean open = isSubscribed || "1".equals(series.isPaid());
        row.card.setOnClickListener(open ? v -> openTestSeries(series) : null);
        if (open) {
            row.primaryButton.setVisibility(View.GONE);
        } else {
            RowViewHolder.action(row.primaryButton, row.itemView.getContext().getString(R.string.store_buy_now), null);
            row.primaryButton.setOnClickListener(new MultiPurposeClickListener(this, holder, series, actionListener, 5));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
