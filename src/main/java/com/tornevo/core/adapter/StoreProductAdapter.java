package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.ProductDataItem;
import java.util.ArrayList;
import java.util.List;

/** All store products of the product screen; a null item is the loader row. The host sets context and items. */
public class StoreProductAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Activity context;
    public List<ProductDataItem> items = new ArrayList<>();

    @Override
    public int getItemViewType(int position) {
        return RowViewHolder.typeOf(items.get(position));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return RowViewHolder.create(parent, viewType, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof RowViewHolder) {
            ProductRows.bind((RowViewHolder) holder, items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
