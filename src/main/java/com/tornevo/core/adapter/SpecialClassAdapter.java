package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.LiveRecordedView;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Live and upcoming special classes; a live one is kept as the video to play and opens the player, others say when they start. */
public class SpecialClassAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<? extends AllRecordModel> classes;
    private final Dialog dialog;
    private final boolean recorded;
    private final LiveRecordedView view;

    public SpecialClassAdapter(Context context, List<? extends AllRecordModel> classes, Dialog dialog, boolean recorded, LiveRecordedView view) {
        this.context = context;
        this.classes = classes;
        this.dialog = dialog;
        this.recorded = recorded;
        this.view = view;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        AllRecordModel liveClass = classes.get(position);
        RowViewHolder.show(holder.title, liveClass.getTitle());
        RowViewHolder.show(holder.subtitle, liveClass.getRecordingSchedule());
        holder.card.setOnClickListener(v -> {
            if (recorded || "live".equalsIgnoreCase(liveClass.getStreamStatus())) {
                view.setSelectedRecordVideo(liveClass);
                context.startActivity(new Intent(context, StreamingActivity.class));
            } else {
                Toast.makeText(context, "Video is not live yet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
