package com.tornevo.core.adapter;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.FeaturedStocksModel;
import com.tornevo.core.model.TestSectionModel;
import com.tornevo.core.model.TestSubmitDetailsModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import java.util.ArrayList;
import java.util.List;

/**
 * A display list whose rows depend on kind: 0 featured stocks, 1 app categories (banner; a tap
 * plays the category video), 2 free class exams, 3 poll leaderboard, 4 test submit details and
 * 5 test sections. Null items are empty slots and show nothing.
 */
public class AppCategoryAdapter extends RecyclerView.Adapter<RowViewHolder> {
    public List<?> items;
    private final int kind;

    public AppCategoryAdapter() {
        this(new ArrayList<>(), 0);
    }

    public AppCategoryAdapter(List<?> items, int kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent, kind == 1 || kind == 2);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object item = items.get(position);
        holder.card.setOnClickListener(null);
        if (item == null) {
            RowViewHolder.show(holder.title, null);
            RowViewHolder.show(holder.subtitle, null);
            if (kind == 1) {
                Glide.with(holder.image).clear(holder.image);
                holder.image.setVisibility(View.GONE);
            }
            return;
        }
        switch (kind) {
            case 1: {
                AppCategoryDataModel category = (AppCategoryDataModel) item;
                holder.image.setVisibility(View.VISIBLE);
                Glide.with(holder.image).load(category.getBanner()).into(holder.image);
                holder.card.setOnClickListener(v -> SliderImageAdapter.openLink(v.getContext(), category.getVideo()));
                break;
            }
            case 2: {
                YoutubeClassExamListModel exam = (YoutubeClassExamListModel) item;
                RowViewHolder.show(holder.title, exam.getExamName());
                RowViewHolder.show(holder.subtitle, exam.getTotalvideos());
                break;
            }
            case 3: {
                // Leaderboard entries come from the poll store untyped; the rank precedes the entry.
                RowViewHolder.show(holder.title, (position + 1) + ". " + item);
                break;
            }
            case 4: {
                TestSubmitDetailsModel details = (TestSubmitDetailsModel) item;
                RowViewHolder.show(holder.title, details.getSectionName());
                RowViewHolder.show(holder.subtitle, SubmitDetailsAdapter.counts(details));
                break;
            }
            case 5: {
                TestSectionModel section = (TestSectionModel) item;
                RowViewHolder.show(holder.title, section.getSectionTitle());
                RowViewHolder.show(holder.subtitle, String.valueOf(section.getTestQuestionModelArrayList().size()));
                break;
            }
            default: {
                FeaturedStocksModel stock = (FeaturedStocksModel) item;
                RowViewHolder.show(holder.title, stock.getName());
                RowViewHolder.show(holder.price, stock.getPrice());
            }
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
