package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.FAQDataModel;
import java.util.ArrayList;
import java.util.List;

/** Questions and answers of a course; a tap on a question shows or hides its answer. */
public class FaqAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<FAQDataModel> faqList = new ArrayList<>();
    /** The same list as faqList, under the name some hosts use. */
    public final List<FAQDataModel> items = faqList;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        FAQDataModel faq = faqList.get(position);
        RowViewHolder.show(holder.title, faq.getQuestion());
        RowViewHolder.show(holder.subtitle, null);
        holder.card.setOnClickListener(v -> RowViewHolder.show(holder.subtitle,
                holder.subtitle.getVisibility() == View.VISIBLE ? null : faq.getAnswer()));
    }

    @Override
    public int getItemCount() {
        return faqList.size();
    }
}
