package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Upcoming live classes with their schedule. */
public class UpcomingLiveAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Context context;
    private final List<? extends AllRecordModel> upcoming;

    public UpcomingLiveAdapter(Context context, List<? extends AllRecordModel> upcoming) {
        this.context = context;
        this.upcoming = upcoming;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        AllRecordModel liveClass = upcoming.get(position);
        RowViewHolder.show(holder.title, liveClass.getTitle());
        RowViewHolder.show(holder.subtitle, liveClass.getRecordingSchedule());
        holder.card.setOnClickListener(v -> Toast.makeText(context, "Video is not live yet", Toast.LENGTH_SHORT).show());
    }

    @Override
    public int getItemCount() {
        return upcoming.size();
    }
}
