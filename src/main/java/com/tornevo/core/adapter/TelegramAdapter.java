package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TelegramModel;
import java.util.List;

/** Telegram channels and groups; a tap hands the entry to the listener. */
public class TelegramAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<? extends TelegramModel> items;
    private final TelegramItemClickListener listener;

    public TelegramAdapter(Context context, List<? extends TelegramModel> items, TelegramItemClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TelegramModel item = items.get(position);
        RowViewHolder.show(holder.title, item.getLink());
        holder.card.setOnClickListener(v -> listener.onClick(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
