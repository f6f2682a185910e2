package com.tornevo.core.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.FreeClassVideoView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.FreeClassModel;
import com.tornevo.core.model.NavigationLiveClassDataModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Live classes. Built with a list it shows navigation live classes that play on a tap; built
 * empty, the host sets activity, list (free classes) and listener, which fetches a tapped class's links.
 */
public class LiveClassAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public Activity activity;
    public List<?> list = new ArrayList<>();
    public FreeClassVideoView listener;
    private boolean horizontal;

    public LiveClassAdapter() {
    }

    public LiveClassAdapter(List<NavigationLiveClassDataModel> liveClasses, Activity activity, boolean horizontal) {
        this.list = liveClasses;
        this.activity = activity;
        this.horizontal = horizontal;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, horizontal);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = list.get(position);
        if (item instanceof FreeClassModel) {
            FreeClassModel freeClass = (FreeClassModel) item;
            RowViewHolder.show(holder.title, freeClass.getTitle());
            if (!TextUtils.isEmpty(freeClass.getThumbnail())) {
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(holder.image).load(freeClass.getThumbnail()).into(holder.image);
            } else {
                Glide.with(holder.image).clear(holder.image);
                holder.image.setVisibility(View.GONE);
            }
            holder.card.setOnClickListener(v -> listener.fetchVimeoUrls(freeClass));
        } else {
            LiveClassBinder.bind(holder, (NavigationLiveClassDataModel) item, activity);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}
