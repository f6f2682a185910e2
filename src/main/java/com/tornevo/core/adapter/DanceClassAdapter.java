package com.tornevo.core.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.ArrayList;
import java.util.List;

/** Live and recorded classes that play in the YouTube player the host prepared in playerIntent. The host sets the fields. */
public class DanceClassAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public boolean latentUiChanges;
    public List<NavigationLiveClassDataModel> classes = new ArrayList<>();
    public Activity activity;
    public Intent playerIntent;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        NavigationLiveClassDataModel liveClass = classes.get(position);
        RowViewHolder.show(holder.title, liveClass.getTitle());
        holder.subtitle.setVisibility(latentUiChanges ? View.GONE : View.VISIBLE);
        holder.card.setOnClickListener(v -> {
            if (playerIntent != null) {
                Intent intent = new Intent(playerIntent);
                intent.putExtra("url", liveClass.getFileLink());
                intent.putExtra("title", liveClass.getTitle());
                activity.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
