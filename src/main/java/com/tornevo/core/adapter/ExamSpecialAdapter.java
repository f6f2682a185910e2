package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.ExamSpecialModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Exam special and current affairs videos; a null item is the loader row. A tap goes to the watch
 * listener (or the click listener). When the end is reached and loading more is enabled,
 * loadMore runs the host's loadMoreListener once until isLoading is cleared.
 */
public class ExamSpecialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ExamSpecialModel> items = new ArrayList<>();
    public int layoutType;
    public Runnable loadMoreListener;
    public ExamSpecialClickListener clickListener;
    public WatchClickListener watchClickListener;
    public boolean isLoading;
    public boolean loadMoreEnabled = true;

    /** Asks the host for the next page, unless a load is running or there is nothing more. */
    public void loadMore() {
        if (loadMoreEnabled && !isLoading && loadMoreListener != null) {
            isLoading = true;
            loadMoreListener.run();
        }
    }

    public void notifyInserted(int position) {
        notifyItemInserted(position);
    }

    public void notifyRemoved(int position) {
        notifyItemRemoved(position);
    }

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, layoutType == 1);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (!(viewHolder instanceof RowViewHolder)) {
            return;
        }
        RowViewHolder holder = (RowViewHolder) viewHolder;
        ExamSpecialModel special = items.get(position);
        RowViewHolder.show(holder.title, special.getTitle());
        RowViewHolder.show(holder.subtitle, special.getDateAndTime());
        RowViewHolder.show(holder.price, special.getViews());
        holder.card.setOnClickListener(v -> {
            if (watchClickListener != null) {
                watchClickListener.onWatchClick(special);
            } else if (clickListener != null) {
                clickListener.onWatchClick(special);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
