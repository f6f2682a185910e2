package com.tornevo.core.adapter;

import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.CategoryClickView;
import com.tornevo.core.model.SubCategoryDataModel;
import java.util.ArrayList;
import java.util.List;

/** Book sub-categories; a tap tells the view which sub-category was chosen. The host sets items and listener. */
public class SubCategoryBookAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<SubCategoryDataModel> items = new ArrayList<>();
    public CategoryClickView listener;

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        SubCategoryDataModel subCategory = items.get(position);
        RowViewHolder.show(holder.title, subCategory.getSubCategory());
        holder.card.setOnClickListener(v -> listener.onSubCategoryClick(subCategory.getSubCategory()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
