package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.activity.YoutubePlayer2Activity;
import com.tornevo.core.model.FreeClassModel;
import java.util.List;

/** Free YouTube live (1) or upcoming classes; a live one opens in the YouTube player. */
public class YoutubeLiveAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Activity activity;
    private final int kind;
    private final List<? extends FreeClassModel> classes;

    public YoutubeLiveAdapter(Activity activity, int kind, List<? extends FreeClassModel> classes) {
        this.activity = activity;
        this.kind = kind;
        this.classes = classes;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        FreeClassModel liveClass = classes.get(position);
        RowViewHolder.show(holder.title, liveClass.getTitle());
        Glide.with(holder.image).load(liveClass.getThumbnail()).into(holder.image);
        holder.card.setOnClickListener(v -> {
            if (kind == 1) {
                Intent intent = new Intent(activity, YoutubePlayer2Activity.class);
                intent.putExtra("url", liveClass.getFileLink());
                intent.putExtra("title", liveClass.getTitle());
                activity.startActivity(intent);
            } else {
                Toast.makeText(activity, "Video is not live yet", Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
