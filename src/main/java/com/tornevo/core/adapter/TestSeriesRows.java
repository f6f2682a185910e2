package com.tornevo.core.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import com.bumptech.glide.Glide;
import com.classcast.studymantra.R;
import com.tornevo.core.model.TestSeriesModel;

/** Fills a row with a test series: title, test count and price (or none when bought). */
final class TestSeriesRows {
    private TestSeriesRows() {
    }

    static void bind(RowViewHolder row, TestSeriesModel series) {
        Context context = row.itemView.getContext();
        RowViewHolder.show(row.title, series.getTitle());
        RowViewHolder.show(row.subtitle, series.getTotalTestTitle() == null ? null : series.getTotalTestTitle() + " tests");
        RowViewHolder.show(row.price, "1".equals(series.isPaid()) ? null : context.getString(R.string.rs) + " " + (TextUtils.isEmpty(series.getOfferPrice()) ? series.getPrice() : series.getOfferPrice()));
        if (!TextUtils.isEmpty(series.getLogo())) {
            row.image.setVisibility(View.VISIBLE);
            Glide.with(row.image).load(series.getLogo()).into(row.image);
        } else {
            row.image.setVisibility(View.GONE);
        }
    }
}
