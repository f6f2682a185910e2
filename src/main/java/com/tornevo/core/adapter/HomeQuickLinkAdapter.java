package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.QuickLinkDataModel;
import java.util.ArrayList;
import java.util.List;

/** Quick links; the host adds to items, and a tap hands the link to the listener. */
public class HomeQuickLinkAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<QuickLinkDataModel> items = new ArrayList<>();
    private final QuickLinkClickListener listener;

    public HomeQuickLinkAdapter(QuickLinkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        QuickLinkDataModel link = items.get(position);
        RowViewHolder.show(holder.title, link.getTitle());
        holder.card.setOnClickListener(v -> listener.onClick(link));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
