package com.tornevo.core.adapter;

import android.app.Dialog;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.handlers.ViewClickListener;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/** Videos listed in a dialog; a tap hands the video to the listener and closes the dialog. */
public class VideoAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final Dialog dialog;
    private final List<AllRecordModel> videos;
    private final ContentsAdapterListener listener;

    public VideoAdapter(Dialog dialog, List<AllRecordModel> videos, ContentsAdapterListener listener) {
        this.dialog = dialog;
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        AllRecordModel video = videos.get(position);
        RowViewHolder.show(holder.title, video.getTitle());
        holder.card.setOnClickListener(v -> {
            listener.setSelectedRecordVideo(video);
            new ViewClickListener(this, 10).onClick(v);
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
