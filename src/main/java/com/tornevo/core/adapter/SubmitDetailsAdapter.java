package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.AsyncListDiffer;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TestSubmitDetailsModel;

/** The summary rows of a test submit sheet (answered, not answered, marked ...) with their counts. */
public class SubmitDetailsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final AsyncListDiffer<TestSubmitDetailsModel> differ = new AsyncListDiffer<>(this, new DiffUtil.ItemCallback<TestSubmitDetailsModel>() {
        @Override
        public boolean areItemsTheSame(TestSubmitDetailsModel oldItem, TestSubmitDetailsModel newItem) {
            return oldItem == newItem;
        }

        @Override
        public boolean areContentsTheSame(TestSubmitDetailsModel oldItem, TestSubmitDetailsModel newItem) {
            return oldItem.equals(newItem);
        }
    });
    private final int style;

    public SubmitDetailsAdapter(int style) {
        this.style = style;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestSubmitDetailsModel details = differ.getCurrentList().get(position);
        RowViewHolder.show(holder.title, details.getSectionName());
        RowViewHolder.show(style == 1 ? holder.subtitle : holder.price, counts(details));
    }

    /** A section's counts: answered, marked for review and not answered, of its total. */
    static String counts(TestSubmitDetailsModel details) {
        return "Answered " + details.getAnswered() + ", Marked " + details.getMarkedForReview()
                + ", Not answered " + details.getNotAnswered() + " of " + details.getTotalQuestions();
    }

    @Override
    public int getItemCount() {
        return differ.getCurrentList().size();
    }
}
