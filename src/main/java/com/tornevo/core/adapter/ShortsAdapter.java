package com.tornevo.core.adapter;

import android.net.Uri;
import android.view.ViewGroup;
import android.widget.VideoView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.fragment.ShortsFragment;
import com.tornevo.core.model.ShortsDataModel;
import java.util.ArrayList;
import java.util.List;

/** Short videos, one per page of a vertical pager; a tap plays or pauses the page's video. */
public class ShortsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<ShortsDataModel> items = new ArrayList<>();
    private final Fragment fragment;

    public ShortsAdapter(Fragment fragment) {
        this.fragment = fragment;
    }

    /** Redraws the pages after items changed. */
    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoView video = new VideoView(parent.getContext());
        video.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(video) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        VideoView video = (VideoView) holder.itemView;
        // A video already in the video cache plays from its cached copy.
        video.setVideoURI(Uri.parse(((ShortsFragment) fragment).ifPreCachedSetCachedUrl(items.get(position))));
        video.setOnPreparedListener(player -> player.setLooping(true));
        video.setOnClickListener(v -> {
            if (video.isPlaying()) {
                video.pause();
            } else {
                video.start();
            }
        });
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        ((VideoView) holder.itemView).stopPlayback();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
