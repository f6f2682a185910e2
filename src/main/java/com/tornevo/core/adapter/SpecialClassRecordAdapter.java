package com.tornevo.core.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.LiveRecordedView;
import com.tornevo.core.activity.StreamingActivity;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Recorded special classes; a tap keeps the recording as the video to play and opens the player. */
public class SpecialClassRecordAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<? extends AllRecordModel> recordings;
    private final Dialog dialog;
    private final LiveRecordedView view;

    public SpecialClassRecordAdapter(Context context, List<? extends AllRecordModel> recordings, Dialog dialog, LiveRecordedView view) {
        this.context = context;
        this.recordings = recordings;
        this.dialog = dialog;
        this.view = view;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        AllRecordModel recording = recordings.get(position);
        RowViewHolder.show(holder.title, recording.getTitle());
        Glide.with(holder.image).load(recording.getThumbnail()).into(holder.image);
        holder.card.setOnClickListener(v -> {
            view.setSelectedRecordVideo(recording);
            context.startActivity(new Intent(context, StreamingActivity.class));
        });
    }

    @Override
    public int getItemCount() {
        return recordings.size();
    }
}
