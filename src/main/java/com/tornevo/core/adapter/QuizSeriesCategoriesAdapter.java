package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.testSeriesModels.QuizSeriesCategoriesResponse;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Quiz series categories; a tap hands the category to the click callback. */
public class QuizSeriesCategoriesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    private final List<QuizSeriesCategoriesResponse.QuizSeriesCategoriesData> categories;
    private final Function1<QuizSeriesCategoriesResponse.QuizSeriesCategoriesData, Unit> onClick;

    public QuizSeriesCategoriesAdapter(Context context, List<QuizSeriesCategoriesResponse.QuizSeriesCategoriesData> categories,
                                       Function1<QuizSeriesCategoriesResponse.QuizSeriesCategoriesData, Unit> onClick) {
        this.context = context;
        this.categories = categories;
        this.onClick = onClick;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, true);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        QuizSeriesCategoriesResponse.QuizSeriesCategoriesData category = categories.get(position);
        RowViewHolder.show(holder.title, category.getExamName());
        holder.card.setOnClickListener(v -> onClick.invoke(category));
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
