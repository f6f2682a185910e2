package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.RecordVideoView2;
import app.callback.VideoDetailsView;
import com.tornevo.core.fragment.TimeTableVideoFragment;
import com.tornevo.core.model.LiveVideoModel;
import java.util.List;

/** The timetable's live and upcoming videos; a tap asks the details view for the video. */
public class TimeTableVideoAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final Fragment fragment;
    private final List<LiveVideoModel> videos;
    private final VideoDetailsView detailsView;
    private final RecordVideoView2 recordView;

    public TimeTableVideoAdapter(Activity activity, Fragment fragment, List<LiveVideoModel> videos, VideoDetailsView detailsView, RecordVideoView2 recordView) {
        this.activity = activity;
        this.fragment = fragment;
        this.videos = videos;
        this.detailsView = detailsView;
        this.recordView = recordView;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        LiveVideoModel video = videos.get(position);
        RowViewHolder.show(holder.title, video.getTitle());
        holder.card.setOnClickListener(v -> ((TimeTableVideoFragment) fragment).getLiveVideoData(detailsView, video.getId(),
                video.getCourseId(), String.valueOf(video.getYtFlag()), "1".equals(video.getFolderWiseCourse()) ? 1 : 0));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
