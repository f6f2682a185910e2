package com.tornevo.core.adapter;

import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.AdapterFolderCourseChatModel;
import java.util.List;
import java.util.Locale;

/** The live videos of a folder course chat; only a live one is handed to the listener to play, others say why not. */
public class FolderCourseChatAdapter extends RecyclerView.Adapter<FolderCourseChatViewHolder> {
    /** Plays a live video of the chat. */
    public interface Listener {
        void playLiveVideo(AdapterFolderCourseChatModel video, int position);
    }

    public final Listener listener;
    private final List<AdapterFolderCourseChatModel> videos;

    public FolderCourseChatAdapter(List<AdapterFolderCourseChatModel> videos, Listener listener) {
        this.videos = videos;
        this.listener = listener;
    }

    @Override
    public FolderCourseChatViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FolderCourseChatViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(FolderCourseChatViewHolder holder, int position) {
        AdapterFolderCourseChatModel video = videos.get(position);
        RowViewHolder.show(holder.title, video.getTitle());
        holder.card.setOnClickListener(v -> {
            String status = video.getStreamStatus() == null ? "" : video.getStreamStatus().toLowerCase(Locale.ROOT);
            if ("upcoming".equals(status)) {
                Toast.makeText(v.getContext(), "Video is not live yet", Toast.LENGTH_SHORT).show();
            } else if ("live".equals(status)) {
                listener.playLiveVideo(video, holder.getBindingAdapterPosition());
            } else {
                Toast.makeText(v.getContext(), "Live Video is ended", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
