package com.tornevo.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.ToolsItem;
import java.util.ArrayList;
import java.util.List;

/** The tools list (icon and title); the selected tool is checked. The host sets context and items. */
public class ToolsAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public Context context;
    public List<ToolsItem> items = new ArrayList<>();

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowViewHolder holder = new RowViewHolder(parent);
        holder.image.setVisibility(View.VISIBLE);
        return holder;
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        ToolsItem tool = items.get(position);
        RowViewHolder.show(holder.title, tool.getTitle());
        holder.image.setImageResource(tool.getIcon());
        holder.card.setCheckable(true);
        holder.card.setChecked(tool.isSelected());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
