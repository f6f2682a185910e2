package com.tornevo.core.adapter;

import android.content.Context;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import com.tornevo.core.model.SectionModel;
import com.tornevo.core.model.YoutubeClassExamListModel;
import java.util.ArrayList;
import java.util.List;

/** Free class exams grouped under their category: a header row per section followed by its exams. */
public class SectionedCoursesAdapter extends RecyclerView.Adapter<RowViewHolder> {
    private final Context context;
    /** Section titles (String) and exams, flattened in display order. */
    private final List<Object> rows = new ArrayList<>();

    public SectionedCoursesAdapter(Context context, List<SectionModel> sections) {
        this.context = context;
        for (SectionModel section : sections) {
            rows.add(section.getTitle());
            rows.addAll(section.getItemArrayList());
        }
    }

    @Override
    public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RowViewHolder(parent);
    }

    @Override
    public void onBindViewHolder(RowViewHolder holder, int position) {
        Object row = rows.get(position);
        if (row instanceof String) {
            RowViewHolder.show(holder.title, (String) row);
            RowViewHolder.show(holder.subtitle, null);
            holder.card.setCardElevation(0);
        } else {
            YoutubeClassExamListModel exam = (YoutubeClassExamListModel) row;
            RowViewHolder.show(holder.title, exam.getExam_category());
            RowViewHolder.show(holder.subtitle, exam.getTotalvideos() + " videos");
        }
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }
}
