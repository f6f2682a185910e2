package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.VideoDetailsView2;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.AllRecordModel;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The recorded contents of a course folder; a null item is the loader row. An item plays when the
 * course is paid; otherwise the course cover action runs (the purchase prompt).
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
        holder.card.setOnClickListener(v -> {
            if (open) {
                listener.setSelectedRecordVideo(record);
            } else if (coverClick != null) {
                coverClick.invoke();
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
