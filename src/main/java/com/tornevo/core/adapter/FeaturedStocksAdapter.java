package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.FeaturedStocksModel;
import java.util.ArrayList;
import java.util.List;

/** Featured stocks with their price; the host sets items. */
public class FeaturedStocksAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<FeaturedStocksModel> items = new ArrayList<>();

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        FeaturedStocksModel stock = items.get(position);
        RowViewHolder.show(holder.title, stock.getName());
        RowViewHolder.show(holder.price, stock.getPrice());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
