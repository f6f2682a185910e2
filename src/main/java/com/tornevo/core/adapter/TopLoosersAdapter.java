package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.TopLooser;
import java.util.ArrayList;
import java.util.List;

/** Top losing stocks; a tap shows the stock's details through the listener. The host sets items. */
public class TopLoosersAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<TopLooser> items = new ArrayList<>();
    private final Activity activity;
    private final CourseSelectionListener listener;
    private final boolean vertical;

    public TopLoosersAdapter(Activity activity, CourseSelectionListener listener, boolean vertical) {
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
        TopLooser stock = items.get(position);
        RowViewHolder.show(holder.title, stock.getTicker_id());
        holder.card.setOnClickListener(v -> listener.viewShareDetail(stock));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
