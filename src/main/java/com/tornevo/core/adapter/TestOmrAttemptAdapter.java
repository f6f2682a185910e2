package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TestOmrModel;
import com.tornevo.core.model.TestOmrResultAttemptModel;
import java.util.ArrayList;
import java.util.List;

/** The attempts of an OMR test; a null item is the loader row. The host sets testOmrModel and adds pages. */
public class TestOmrAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public TestOmrModel testOmrModel;
    public List<TestOmrResultAttemptModel> items = new ArrayList<>();

    public void addItems(List<TestOmrResultAttemptModel> attempts) {
        int start = items.size();
        items.addAll(attempts);
        notifyItemRangeInserted(start, attempts.size());
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof RowViewHolder)) {
            return;
        }
        RowViewHolder holder = (RowViewHolder) viewHolder;
        TestOmrResultAttemptModel attempt = items.get(position);
        RowViewHolder.show(holder.title, "Attempt " + (position + 1));
        RowViewHolder.show(holder.subtitle, attempt.getScore() + (testOmrModel == null ? "" : " / " + testOmrModel.getQuestions()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
