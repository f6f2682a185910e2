package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TopGainerX;
import java.util.ArrayList;
import java.util.List;

/** Top gaining stocks; a tap shows the stock's details through the listener. The host sets items. */
public class TopGainersAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<TopGainerX> items = new ArrayList<>();
    private final Activity activity;
    private final CourseSelectionListener listener;
    private final boolean vertical;

    public TopGainersAdapter(Activity activity, CourseSelectionListener listener, boolean vertical) {
        this.activity = activity;
        this.listener = listener;
        this.vertical = vertical;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, !vertical);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TopGainerX stock = items.get(position);
        RowViewHolder.show(holder.title, stock.getTicker_id());
        holder.card.setOnClickListener(v -> listener.viewShareDetail(stock));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
