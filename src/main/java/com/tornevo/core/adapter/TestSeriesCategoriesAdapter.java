package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.testSeriesModels.TestSeriesCategoriesResponse;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Test series exam categories; the host keeps categoryList and the shown filteredList, and a tap hands the category to the click callback. */
public class TestSeriesCategoriesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public final List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> categoryList = new ArrayList<>();
    public final List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> filteredList = new ArrayList<>();
    private final Context context;
    private final Function1<TestSeriesCategoriesResponse.TestSeriesCategoriesData, Unit> onClick;

    public TestSeriesCategoriesAdapter(Context context, List<TestSeriesCategoriesResponse.TestSeriesCategoriesData> categories,
                                       Function1<TestSeriesCategoriesResponse.TestSeriesCategoriesData, Unit> onClick) {
        this.context = context;
        this.categoryList.addAll(categories);
        this.filteredList.addAll(categories);
        this.onClick = onClick;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        TestSeriesCategoriesResponse.TestSeriesCategoriesData category = filteredList.get(position);
        RowViewHolder.show(holder.title, category.getExamName());
        holder.card.setOnClickListener(v -> onClick.invoke(category));
    }

    @Override
    public int getItemCount() {
        return filteredList.size();
    }
}
