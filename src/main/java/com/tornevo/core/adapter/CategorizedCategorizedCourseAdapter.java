package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.CourseCategoryItem;
import java.util.ArrayList;
import java.util.List;

/** Exam categories with their logo (round or square as configured); a tap passes the category name. The host sets the fields. */
public class CategorizedCategorizedCourseAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public boolean circleShapeLogo = true;
    public Context context;
    public List<CourseCategoryItem> items = new ArrayList<>();
    public CategoryItemClickListener listener;
    private final int layoutType;

    public CategorizedCategorizedCourseAdapter(int layoutType) {
        this.layoutType = layoutType;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, layoutType != 0);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        CourseCategoryItem item = items.get(position);
        RowViewHolder.show(holder.title, item.getExamCategory());
        holder.card.setRadius(circleShapeLogo ? holder.card.getResources().getDisplayMetrics().density * 32 : 0);
        holder.card.setOnClickListener(v -> listener.onItemClicked(item.getExamCategory()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
