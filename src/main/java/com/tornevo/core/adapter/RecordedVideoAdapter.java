package com.tornevo.core.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.QuizTestTitleView;
import app.callback.VideoDetailsView2;
import com.bumptech.glide.Glide;
import com.tornevo.core.activity.StreamingActivity;
import com.tornevo.core.model.AllRecordModel;
import java.util.List;

/**
 * Recorded videos of a course; a null item is the loader row. A video plays when the course is
 * bought ("1") or it is a folder course; a video with a quiz also offers the quiz.
 */
public class RecordedVideoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<AllRecordModel> items;
    private final Activity activity;
    private final Dialog dialog;
    private final String purchased;
    private final VideoItemListener listener;
    private final VideoDetailsView2 detailsView;
    private final QuizTestTitleView quizView;
    private final boolean folderCourse;

    public RecordedVideoAdapter(Activity activity, List<AllRecordModel> items, Dialog dialog, String purchased, VideoItemListener listener,
                                VideoDetailsView2 detailsView, QuizTestTitleView quizView, boolean folderCourse) {
        this.activity = activity;
        this.items = items;
        this.dialog = dialog;
        this.purchased = purchased;
        this.listener = listener;
        this.detailsView = detailsView;
        this.quizView = quizView;
        this.folderCourse = folderCourse;
    }

    /** Drops the loader row at the end, if there is one. */
    public void removeLoadingItem() {
        RowViewHolder.removeLoader(items, this);
    }

    /** Before the next page is appended, the loader row goes away. */
    public void prepareForNextPage() {
        removeLoadingItem();
    }

    public void refreshItem(int position) {
        notifyItemChanged(position);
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
        if (!TextUtils.isEmpty(record.getThumbnail())) {
            holder.image.setVisibility(View.VISIBLE);
            Glide.with(holder.image).load(record.getThumbnail()).into(holder.image);
        } else {
            holder.image.setVisibility(View.GONE);
        }
        boolean open = folderCourse || "1".equals(purchased);
        holder.card.setOnClickListener(v -> {
            if (open) {
                listener.setSelectedRecordVideo(record);
                detailsView.updateVideoView(record.getId(), 0);
                activity.startActivity(new Intent(activity, StreamingActivity.class));
            } else {
                Toast.makeText(activity, "You have to purchase the course to watch this video", Toast.LENGTH_SHORT).show();
            }
        });
        if (open && !TextUtils.isEmpty(record.getLiveQuizId()) && !"0".equals(record.getLiveQuizId())) {
            RowViewHolder.action(holder.primaryButton, "Quiz", v -> listener.getVideoQuiz(record.getLiveQuizId()));
        } else {
            holder.primaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
