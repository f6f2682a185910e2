package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.VideoDetailsView;
import com.tornevo.core.model.LiveVideoModel;
import java.util.List;

/** Live videos of a course; a bought course asks the live listener for the video, others say it must be bought. */
public class LiveVideoAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final Fragment fragment;
    private final List<LiveVideoModel> videos;
    private final String purchased;
    private final VideoItemListener videoListener;
    private final LiveVideoListener liveListener;

    public LiveVideoAdapter(Activity activity, Fragment fragment, List<LiveVideoModel> videos, String purchased,
                            VideoItemListener videoListener, LiveVideoListener liveListener) {
        this.activity = activity;
        this.fragment = fragment;
        this.videos = videos;
        this.purchased = purchased;
        this.videoListener = videoListener;
        this.liveListener = liveListener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        LiveVideoModel video = videos.get(position);
        RowViewHolder.show(holder.title, video.getTitle());
        holder.card.setOnClickListener(v -> {
            if ("1".equals(purchased)) {
                liveListener.getLiveVideoData((VideoDetailsView) fragment, video.getCourseId(), video.getId(), String.valueOf(video.getYtFlag()));
            } else {
                Toast.makeText(activity, "You have to purchase the course to watch this video", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
