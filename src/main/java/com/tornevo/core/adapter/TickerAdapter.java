package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.SensexNiftyResponseModelItem;
import java.util.ArrayList;
import java.util.List;

/** The market ticker: Sensex, Nifty and other index values; the host fills items. */
public class TickerAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<SensexNiftyResponseModelItem> items = new ArrayList<>();
    private final Activity activity;

    public TickerAdapter(Activity activity) {
        this.activity = activity;
    }

    public void addItems(List<SensexNiftyResponseModelItem> ticks) {
        int start = items.size();
        items.addAll(ticks);
        notifyItemRangeInserted(start, ticks.size());
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SensexNiftyResponseModelItem tick = items.get(position);
        RowViewHolder.show(holder.title, tick.getMessage());
        RowViewHolder.show(holder.subtitle, tick.getData() == null ? null : tick.getData().toString());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
