package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.CategoryClickView;
import com.tornevo.core.model.CategorizedBookDataModel;
import java.util.List;

/** Book categories; a tap tells the view which category was chosen. */
public class CategorizedBookAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final List<CategorizedBookDataModel> categories;
    private final CategoryClickView listener;

    public CategorizedBookAdapter(List<CategorizedBookDataModel> categories, CategoryClickView listener) {
        this.categories = categories;
        this.listener = listener;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CategorizedBookDataModel category = categories.get(position);
        RowViewHolder.show(holder.title, category.getCategory());
        holder.card.setOnClickListener(v -> listener.onCategoryClick(category.getCategory()));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
