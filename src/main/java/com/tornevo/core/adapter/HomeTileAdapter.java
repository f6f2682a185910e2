package com.tornevo.core.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.GridModel;
import java.util.List;

/** The home grid tiles; a tap tells the listener the tile's id, which the homes match. */
public class HomeTileAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<GridModel> items;
    private final CoursePurchaseListener listener;

    public HomeTileAdapter(Context context, List<GridModel> items, CoursePurchaseListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.title.setGravity(Gravity.CENTER);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        GridModel item = items.get(position);
        RowViewHolder.show(holder.title, item.getTitle());
        holder.image.setImageResource(item.getIcon());
        holder.image.setVisibility(View.VISIBLE);
        holder.card.setOnClickListener(v -> {
            if (listener != null) {
                listener.tileOnClick(item.getTileId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
