package com.tornevo.core.adapter;

import android.app.Activity;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import app.callback.StudyMaterialView;
import com.tornevo.core.model.CommoditiesModel;
import com.tornevo.core.model.CourseCategoryItem;
import com.tornevo.core.model.CurrencyModel;
import java.util.ArrayList;
import java.util.List;

/**
 * Market rows (0 commodities, 1 currencies; the host sets items) or, built with a category list,
 * the course categories of the home, whose tap tells the study material view.
 */
public class CategoryAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<?> items = new ArrayList<>();
    private final Activity activity;
    private final int kind;

    public CategoryAdapter(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    public CategoryAdapter(Activity activity, List<CourseCategoryItem> categories) {
        this(activity, 2);
        this.items = categories;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, kind != 1);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = items.get(position);
        if (kind == 0) {
            CommoditiesModel commodity = (CommoditiesModel) item;
            RowViewHolder.show(holder.title, commodity.getName());
            RowViewHolder.show(holder.price, commodity.getPrice());
        } else if (kind == 1) {
            CurrencyModel currency = (CurrencyModel) item;
            RowViewHolder.show(holder.title, currency.getName());
            RowViewHolder.show(holder.price, currency.getPrice());
        } else {
            CourseCategoryItem category = (CourseCategoryItem) item;
            RowViewHolder.show(holder.title, category.getExamCategory());
            holder.card.setOnClickListener(v -> {
                if (activity instanceof StudyMaterialView) {
                    ((StudyMaterialView) activity).categorizedOnClick(category.getExamCategory());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
