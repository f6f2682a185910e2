package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.JobNotification;
import java.util.ArrayList;
import java.util.List;

/** Job notifications of a category; a null item is the loader row. A tap opens the notification's link. */
public class JobNotificationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<JobNotification> items = new ArrayList<>();
    private final int category;
    private final Activity activity;

    public JobNotificationAdapter(int category, Activity activity) {
        this.category = category;
        this.activity = activity;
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
        JobNotification job = items.get(position);
        RowViewHolder.show(holder.title, job.getTitle());
        RowViewHolder.show(holder.subtitle, job.getDate());
        holder.card.setOnClickListener(v -> SliderImageAdapter.openLink(activity, job.getLink()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
