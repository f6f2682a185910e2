package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.VideoDetailsView;
import app.callback.VideoDetailsView2;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;
import java.util.List;

/** Recently watched videos in a grid; a tap asks the details view for the video. The host sets allRecordModels. */
public class RecentVideosAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<AllRecordModel> allRecordModels = new ArrayList<>();
    private final Fragment fragment;
    private final Dialog dialog;
    private final Context context;
    private final VideoDetailsView2 detailsView;
    private final Activity activity;

    public RecentVideosAdapter(Fragment fragment, Dialog dialog, Context context, VideoDetailsView2 detailsView, Activity activity) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
        this.detailsView = detailsView;
        this.activity = activity;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        AllRecordModel record = allRecordModels.get(position);
        RowViewHolder.show(holder.title, record.getTitle());
        Glide.with(holder.image).load(record.getThumbnail()).into(holder.image);
        holder.card.setOnClickListener(v -> detailsView.getVideoDetailsById(
                fragment instanceof VideoDetailsView ? (VideoDetailsView) fragment : null,
                record.getId(), record.getCourseId(), record.getTitle(), record.getId()));
    }

    @Override
    public int getItemCount() {
        return allRecordModels.size();
    }
}
