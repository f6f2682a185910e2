package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TrendingNew;
import java.util.ArrayList;
import java.util.List;

/** Trending market news; read now and share go to the listener. The host sets items. */
public class TrendingNewsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<TrendingNew> items = new ArrayList<>();
    private final Activity activity;
    private final TrendingNewsListener listener;

    public TrendingNewsAdapter(Activity activity, TrendingNewsListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TrendingNew news = items.get(position);
        RowViewHolder.show(holder.title, news.getTitle());
        holder.card.setOnClickListener(v -> listener.readNow(news));
        RowViewHolder.action(holder.primaryButton, "Share", v -> listener.shareWithoutLinkNews(news));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
