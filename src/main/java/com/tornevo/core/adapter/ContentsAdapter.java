package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.VideoDetailsView2;
import com.bumptech.glide.Glide;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The recorded contents of a course folder; a null item is the loader row. A row with a video link
 * is a video, one with a test title a test, one with a PDF link a PDF and one with none a folder.
 * A folder listener opens a tapped folder, and in a paid course shows a PDF's or test's options;
 * any other item plays when the course is paid (the player opens and the view is counted). In an unpaid course the course cover action runs
 * (the purchase prompt).
 */
public class ContentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AllRecordModel> items = new ArrayList<>();
    public boolean paid;
    private final Fragment fragment;
    private final Dialog dialog;
    private final Context context;
    private final ContentsAdapterListener listener;
    private final VideoDetailsView2 detailsView;
    private final Activity activity;
    private final Function0<Unit> coverClick;

    public ContentsAdapter(Fragment fragment, Dialog dialog, Context context, boolean paid, ContentsAdapterListener listener,
                           VideoDetailsView2 detailsView, Activity activity) {
        this(fragment, dialog, context, paid, listener, detailsView, activity, null);
    }

    public ContentsAdapter(Fragment fragment, Dialog dialog, Context context, boolean paid, ContentsAdapterListener listener,
                           VideoDetailsView2 detailsView, Activity activity, Function0<Unit> coverClick) {
        this.fragment = fragment;
        this.dialog = dialog;
        this.context = context;
        this.paid = paid;
        this.listener = listener;
        this.detailsView = detailsView;
        this.activity = activity;
        this.coverClick = coverClick;
    }

    public void clear() {
        items.clear();
        notifyDataSetChanged();
    }

    public void addAll(List<AllRecordModel> contents) {
        int start = items.size();
        items.addAll(contents);
        notifyItemRangeInserted(start, contents.size());
    }

    public void notifyDataChanged() {
        notifyDataSetChanged();
    }

    /** Drops the loader row at the end, if there is one. */
    public void removeLoader() {
        RowViewHolder.removeLoader(items, this);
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
        AllRecordModel record = items.get(position);
        RowViewHolder.show(holder.title, record.getTitle());
        RowViewHolder.show(holder.subtitle, record.getRecordingSchedule());
        if (!TextUtils.isEmpty(record.getThumbnail())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(record.getThumbnail()).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        boolean open = paid;
        FolderItemListener folderListener = listener instanceof FolderItemListener ? (FolderItemListener) listener : null;
        boolean video = !TextUtils.isEmpty(record.getFileLink()) || !TextUtils.isEmpty(record.getVideoId());
        boolean test = !video && !TextUtils.isEmpty(record.getTestTitleId());
        boolean pdf = !video && !test && !TextUtils.isEmpty(record.getPdfLink());
        holder.card.setOnClickListener(v -> {
            if (folderListener != null && !video && !test && !pdf) {
                folderListener.folderOnClick(record, position);
            } else if (!open) {
                if (coverClick != null) {
                    coverClick.invoke();
                }
            } else if (folderListener != null && test) {
                folderListener.showTestOptions(record);
            } else if (folderListener != null && pdf) {
                folderListener.showPdfOptions(record);
            } else {
                listener.setSelectedRecordVideo(record);
                detailsView.updateVideoView(record.getId(), 0);
                activity.startActivity(new Intent(activity, StreamingActivity.class));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
