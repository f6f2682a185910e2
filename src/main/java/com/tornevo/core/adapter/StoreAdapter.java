package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.PinCodeProductsView;
import com.tornevo.core.model.ProductDataItem;
import java.util.ArrayList;
import java.util.List;

/** Store products with their price and MRP; a null item is the loader row. */
public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<ProductDataItem> items;
    private final Context context;
    private final PinCodeProductsView view;

    public StoreAdapter(Context context, List<ProductDataItem> items) {
        this.context = context;
        this.items = items;
        this.view = null;
    }

    public StoreAdapter(Context context, PinCodeProductsView view, Fragment fragment) {
        this.context = context;
        this.items = new ArrayList<>();
        this.view = view;
    }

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
