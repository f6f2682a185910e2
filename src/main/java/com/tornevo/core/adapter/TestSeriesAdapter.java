package com.tornevo.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.BillingView;
import app.callback.CouponView;
import app.callback.TestSeriesView;
import app.callback.TestTitleView2;
import com.classcast.studymantra.R;
import com.tornevo.core.model.QuizTestSeriesDataModel;
import java.util.ArrayList;
import java.util.List;

/** Quiz test series; a tap selects the series, an unbought one offers payment. The host sets quizTestSeriesList (or calls setData). */
public class TestSeriesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<QuizTestSeriesDataModel> quizTestSeriesList = new ArrayList<>();
    private final TestSeriesItemListener listener;
    private final TestSeriesView view;
    private final TestTitleView2 titleView;
    private final CouponView couponView;
    private final BillingView billingView;

    public TestSeriesAdapter(TestSeriesItemListener listener, TestSeriesView view, TestTitleView2 titleView, CouponView couponView, BillingView billingView) {
        this.listener = listener;
        this.view = view;
        this.titleView = titleView;
        this.couponView = couponView;
        this.billingView = billingView;
    }

    public void setData(List<QuizTestSeriesDataModel> series) {
        quizTestSeriesList = new ArrayList<>(series);
        notifyDataSetChanged();
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        QuizTestSeriesDataModel series = quizTestSeriesList.get(position);
        Context context = holder.itemView.getContext();
        boolean paid = "1".equals(series.getIsPaid());
        RowViewHolder.show(holder.title, series.getTitle());
        RowViewHolder.show(holder.subtitle, series.getTotaltesttitle() == null ? null : series.getTotaltesttitle() + " quizzes");
        RowViewHolder.show(holder.price, paid ? null : context.getString(R.string.rs) + " " + (TextUtils.isEmpty(series.getOfferPrice()) ? series.getPrice() : series.getOfferPrice()));
        holder.card.setOnClickListener(v -> {
            listener.setSelectedTestSeries(series);
            titleView.moveToTestTitleFragment(series.getTitle());
        });
        if (paid) {
            holder.primaryButton.setVisibility(View.GONE);
        } else {
            RowViewHolder.action(holder.primaryButton, context.getString(R.string.store_buy_now), v -> listener.startPayment(series));
        }
    }

    @Override
    public int getItemCount() {
        return quizTestSeriesList.size();
    }
}
