package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Test series exam categories; a tap hands the category to the click callback. */
public class ExamCategoryAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> categories;
    private final Function1<TestSeriesCategoriesResponse.TestSeriesCategoriesData, Unit> onClick;

    public ExamCategoryAdapter(Context context, List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> categories,
                               Function1<TestSeriesCategoriesResponse.TestSeriesCategoriesData, Unit> onClick) {
        this.context = context;
        this.categories = categories;
        this.onClick = onClick;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestSeriesCategoriesResponse.TestSeriesCategoriesData category = categories.get(position);
        RowViewHolder.show(holder.title, category.getExamName());
        holder.card.setOnClickListener(v -> onClick.invoke(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
